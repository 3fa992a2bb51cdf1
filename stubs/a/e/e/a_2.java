// Stand-in for the support code's colour lookup, which no registry serves under this name.
package a.e.e;

import android.content.Context;
import android.os.Build;

public class a_2 {

    /** The colour value of the colour resource id. */
    @SuppressWarnings("deprecation")
    public static int a(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
