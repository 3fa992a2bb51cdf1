// Stand-in for the support code's key event dispatcher, which no registry serves under this name.
package a.e.k;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class c {

    /** A component that dispatches key events itself. */
    public interface a_2 {
        boolean a(KeyEvent keyEvent);
    }

    /** Hands the event to the component's own dispatch and returns whether it was handled. */
    public static boolean a(a_2 component, View root, Window.Callback callback, KeyEvent keyEvent) {
        // The root and callback arguments are ignored, and a null component throws; the support
        // code's dispatcher returns false for null and uses the callback below API 28.
        return component.a(keyEvent);
    }
}
