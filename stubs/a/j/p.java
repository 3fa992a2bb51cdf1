// Stand-in for the support code's lifecycle reporting hook, which no registry serves under this
// name. Nothing in the app observes the lifecycle, so there is nothing to report to.
package a.j;

import android.app.Activity;

public class p {

    /**
     * Empty here, while the support code's hook attaches a fragment to the activity to report its
     * lifecycle events.
     */
    public static void a(Activity activity) {
    }
}
