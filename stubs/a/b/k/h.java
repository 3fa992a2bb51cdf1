// Stand-in for the app's shortened compat activity from the Android support code, which no
// registry serves under this name. MainActivity uses nothing beyond Activity's own members.
package a.b.k;

import a.e.d.d;

/**
 * Empty here, whereas the support code's compat activity adds its own delegate and action bar
 * handling.
 */
public class h extends d {
}
