// Stand-in for the support code's view helpers, which no registry serves under this name.
package a.e.k;

import android.view.KeyEvent;
import android.view.View;

public class n {

    /**
     * Whether a listener for unhandled key events took the event first. The app registers none,
     * and from API 28 the framework calls such listeners itself, so no event is taken here.
     */
    public static boolean b(View root, KeyEvent keyEvent) {
        // Always false here, while the support helper below API 28 checks the view's registered
        // listeners.
        return false;
    }
}
