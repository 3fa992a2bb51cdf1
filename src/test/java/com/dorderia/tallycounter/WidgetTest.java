/*
 * Places the app's eight widget providers on Robolectric's home screen and checks what they show:
 * defaults when placed, stored values after an options-changed broadcast, a redraw of every widget
 * when MainActivity is paused, and taps that count only while a counter is on. The widgets and the
 * app share the default shared preferences, with keys sayac, etiket, sayacAktifmi and renk
 * followed by the counter number. WidgetHost must be installed so that provider-wide updates reach
 * placed widgets, and idle() must follow each broadcast or pause so that queued main-looper work
 * runs before anything is asserted.
 */
package com.dorderia.tallycounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dorderia.counter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHost.class)
public class WidgetTest {

    /**
     * Indexed from 0 while counters are numbered from 1, so place(n) takes WIDGETS[n - 1] together
     * with the layout named cn.
     */
    static final Class<?>[] WIDGETS = {C1.class, C2.class, C3.class, C4.class, C5.class, C6.class, C7.class, C8.class};

    /**
     * Each test runs on a fresh application, so the widget manager shadow and the preferences
     * start empty.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(context));
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    int id(String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    int place(int n) {
        // Returns the new widget id; the provider's update runs inside createWidget and draws from
        // whatever the preferences hold at that moment.
        return home.createWidget((Class<? extends AppWidgetProvider>) WIDGETS[n - 1], id("c" + n, "layout"));
    }

    TextView count(int widget) {
        return home.getViewFor(widget).findViewById(R.id.widgetSayac);
    }

    TextView name(int widget) {
        return home.getViewFor(widget).findViewById(R.id.widgetEtiket);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A home screen that draws each widget anew from the last views it was sent, as after a restart.
    @Before
    public void hostRedrawsFromTheLastViews() {
        // With this on, every update replaces the widget's view objects, so count(widget) and
        // name(widget) must be fetched again after each update.
        home.setAlwaysRecreateViewsDuringUpdate(true);
    }

    @Test
    public void placedWidgetShowsDefaultsThenStoredValuesWhenItsOptionsChange() {
        for (int n = 1; n <= 8; n++) {
            int widget = place(n);
            // Nothing is stored yet, so each widget shows count 0 and the name Counter in black on
            // white.
            assertEquals("0", count(widget).getText().toString());
            assertEquals("Counter", name(widget).getText().toString());
            assertEquals(Color.BLACK, count(widget).getCurrentTextColor());
            assertEquals(Color.WHITE, MainActivityTest.background(count(widget)));

            // commit writes synchronously, so the broadcast's handler reads the new values; colour
            // n + 8 gives indices 9 to 16, inside the range 0 to 16.
            prefs.edit().putInt("sayac" + n, 7 * n).putString("etiket" + n, "Name " + n)
                    .putBoolean("sayacAktifmi" + n, false).putInt("renk" + n, n + 8).commit();
            // setClass delivers the broadcast only to provider n, and the id extra names the
            // widget to redraw; an empty options bundle is enough.
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(context, WIDGETS[n - 1])
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, new Bundle()));
            idle();
            assertEquals(String.valueOf(7 * n), count(widget).getText().toString());
            assertEquals("Name " + n, name(widget).getText().toString());
            // The counter is stored as off, so its name is drawn in grey #888888 instead of black.
            assertEquals(Color.parseColor("#888888"), name(widget).getCurrentTextColor());
            assertEquals(context.getColor(id("zebraRenk" + (n + 8), "color")), MainActivityTest.background(count(widget)));
        }
    }

    @Test
    public void leavingTheAppRedrawsEveryWidget() {
        // Size 9 so that widgets[n] is indexed by counter number; slot 0 stays unused.
        int[] widgets = new int[9];
        for (int n = 1; n <= 8; n++) {
            widgets[n] = place(n);
        }
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = app.get();
        for (int n = 1; n <= 8; n++) {
            // n plus clicks and n colour clicks leave counter n at count n and colour n + n = 2n,
            // so counter 8 ends at 16, the top of the range.
            for (int k = 0; k < n; k++) {
                screen.findViewById(id("sayacArti" + n, "id")).performClick();
                screen.findViewById(id("sayacRenk" + n, "id")).performClick();
            }
            ((TextView) screen.findViewById(id("sayacAdi" + n, "id"))).setText("Name " + n);
            ((Switch) screen.findViewById(id("sayacAktifleme" + n, "id"))).setChecked(n % 2 == 0);
        }
        // Only a pause, with no stop or destroy: pausing alone must push the new values to every
        // placed widget.
        app.pause();
        idle();

        for (int n = 1; n <= 8; n++) {
            // Even counters are switched on and draw black text; odd ones are off and draw grey.
            int text = n % 2 == 0 ? Color.BLACK : Color.parseColor("#888888");
            assertEquals(String.valueOf(n), count(widgets[n]).getText().toString());
            assertEquals("Name " + n, name(widgets[n]).getText().toString());
            assertEquals(text, count(widgets[n]).getCurrentTextColor());
            assertEquals(text, name(widgets[n]).getCurrentTextColor());
            assertEquals(context.getColor(id("zebraRenk" + 2 * n, "color")), MainActivityTest.background(count(widgets[n])));
        }
    }

    @Test
    public void tapCountsOnlyWhileTheCounterIsOn() {
        for (int n = 1; n <= 8; n++) {
            // The counter is stored as on with count 10n before placing, so both widgets show 10n
            // from the start.
            prefs.edit().putInt("sayac" + n, 10 * n).putBoolean("sayacAktifmi" + n, true).commit();
            int widget = place(n);
            // A second widget of the same provider checks that a tap on one redraws both.
            int copy = place(n);
            // The redraw that leaving the app asks for, then a new process: the widgets' static
            // flags are back at false, the stored ones stay.
            context.sendBroadcast(new Intent("update_widget").setClass(context, WIDGETS[n - 1]));
            idle();
            // With every provider's static flag cleared, a tap must decide from the stored
            // sayacAktifmi value, not from a flag held in memory.
            C1.sayacAktifmi = C2.sayacAktifmi = C3.counteractive = C4.counteractive = false;
            C5.active = C6.active = C7.active = C8.active = false;
            // A tap on the count and a tap on the name each add one, giving 10n + 2.
            count(widget).performClick();
            idle();
            name(widget).performClick();
            idle();
            // With the counter now stored as off, the tap on the copy must not count, so both
            // widgets stay at 10n + 2.
            prefs.edit().putBoolean("sayacAktifmi" + n, false).commit();
            count(copy).performClick();
            idle();
            assertEquals(String.valueOf(10 * n + 2), count(widget).getText().toString());
            assertEquals(String.valueOf(10 * n + 2), count(copy).getText().toString());
            // No name was ever stored, so the copy still shows the default Counter.
            assertEquals("Counter", name(copy).getText().toString());
            assertEquals(10 * n + 2, prefs.getInt("sayac" + n, 0));
        }

        // A new activity must show the counts the widgets stored, for all eight counters.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int n = 1; n <= 8; n++) {
            assertEquals(String.valueOf(10 * n + 2), ((TextView) screen.findViewById(id("sayac" + n, "id"))).getText().toString());
        }
    }
}
