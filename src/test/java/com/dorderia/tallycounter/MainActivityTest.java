/*
 * Drives MainActivity's eight counters under Robolectric and checks what each control does to the
 * views it owns: the defaults on start, the plus, minus, reset, colour and on/off controls, the
 * name field's Done action and key handling, and that leaving and starting again restores
 * everything from the default shared preferences. Each test starts its own activity, and
 * Robolectric gives each test a fresh application, so no test depends on another's clicks.
 * WidgetTest also uses the static background helper.
 */
package com.dorderia.tallycounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorderia.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Works only when the background is a ColorDrawable, which View.setBackgroundColor produces;
     * any other drawable throws ClassCastException.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Runs the full create-to-resume sequence and drops the controller, so the caller cannot later
     * pause or destroy this activity.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void startShowsDefaults() {
        MainActivity screen = start();

        // Counter 1 starts on and counter 2 off; the switch sets whether the name field and reset
        // button are enabled and whether the side bar shows (GONE also frees its space).
        assertTrue(screen.enableSwitch1.isChecked());
        assertTrue(screen.counterName1.isEnabled());
        assertTrue(screen.resetButton1.isEnabled());
        assertEquals(View.VISIBLE, screen.sideBar1.getVisibility());
        assertFalse(screen.enableSwitch2.isChecked());
        assertFalse(screen.counterName2.isEnabled());
        assertFalse(screen.resetButton2.isEnabled());
        assertEquals(View.GONE, screen.sideBar2.getVisibility());
        // The default name is the bos_etiket string, a space and the counter's number.
        assertEquals(screen.getString(R.string.bos_etiket) + " 1", text(screen.counterName1));
        assertEquals("0", text(screen.countView1));
        // The same colour paints both the bar background and the side bar; counter 1 starts at
        // colour 1.
        assertEquals(screen.getColor(R.color.zebraRenk1), background(screen.barBackground1));
        assertEquals(screen.getColor(R.color.zebraRenk1), background(screen.sideBar1));
    }

    @Test
    public void plusAndMinusMoveOneCounterAlone() {
        MainActivity screen = start();
        // 1234 clicks check that the count is shown with a grouping separator, 1,234, under
        // Robolectric's default English locale.
        for (int k = 0; k < 1234; k++) {
            screen.incrementButton3.performClick();
        }
        screen.decrementButton4.performClick();

        for (int n = 1; n <= 8; n++) {
            // Looks up the ids sayac1 to sayac8 by name, so the layout must keep that naming; all
            // eight are checked to prove that only counters 3 and 4 moved.
            TextView count = screen.findViewById(screen.getResources().getIdentifier("sayac" + n, "id", screen.getPackageName()));
            // Minus has no floor at zero, so one click from 0 gives -1.
            assertEquals(n == 3 ? "1,234" : n == 4 ? "-1" : "0", text(count));
        }
    }

    @Test
    public void resetZeroesOnlyWhileOn() {
        MainActivity screen = start();
        screen.incrementButton1.performClick();
        screen.resetButton1.performClick();

        assertEquals("0", text(screen.countView1));
        // An enabled reset button draws red text and a disabled one #b9b9b9 grey; counter 2 starts
        // off, so its button stays disabled.
        assertEquals(Color.RED, screen.resetButton1.getCurrentTextColor());
        assertFalse(screen.resetButton2.isEnabled());
        assertEquals(Color.parseColor("#b9b9b9"), screen.resetButton2.getCurrentTextColor());
    }

    @Test
    public void doneClearsTheNameFieldsFocusAndHidesTheKeyboard() {
        MainActivity screen = start();
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Counter 2 starts off with its name field disabled, so it is switched on first; otherwise
        // the field could not take focus.
        screen.enableSwitch2.performClick();
        screen.counterName2.requestFocus();
        keyboard.showSoftInput(screen.counterName2, 0);
        screen.counterName2.setText("Laps");
        // Sends the Done action the soft keyboard would send; the app must then clear focus and
        // hide the keyboard while keeping the typed text.
        screen.counterName2.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertFalse(screen.counterName2.hasFocus());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals("Laps", text(screen.counterName2));
    }

    @Test
    public void colourStepsAndWrapsFrom16To0() {
        MainActivity screen = start();
        // Each colour click raises the index by one: colour 1 becomes 2.
        screen.colorButton1.performClick();
        assertEquals(screen.getColor(R.color.zebraRenk2), background(screen.barBackground1));
        assertEquals(screen.getColor(R.color.zebraRenk2), background(screen.sideBar1));

        // Fifteen more clicks would take the index from 2 to 17, which wraps to 0, so the colours
        // run from 0 to 16.
        for (int k = 0; k < 15; k++) {
            screen.colorButton1.performClick();
        }
        assertEquals(screen.getColor(R.color.zebraRenk0), background(screen.barBackground1));
        assertEquals(screen.getColor(R.color.zebraRenk0), background(screen.sideBar1));
    }

    @Test
    public void switchHidesAndShowsTheCountersControls() {
        MainActivity screen = start();
        // Each switch is clicked once, so counter 1 turns off and counter 2 turns on.
        screen.enableSwitch1.performClick();
        assertEquals(View.GONE, screen.sideBar1.getVisibility());
        assertFalse(screen.counterName1.isEnabled());
        assertFalse(screen.resetButton1.isEnabled());
        assertEquals(Color.parseColor("#b9b9b9"), screen.resetButton1.getCurrentTextColor());

        screen.enableSwitch2.performClick();
        assertEquals(View.VISIBLE, screen.sideBar2.getVisibility());
        assertTrue(screen.counterName2.isEnabled());
        assertTrue(screen.resetButton2.isEnabled());
        assertEquals(Color.RED, screen.resetButton2.getCurrentTextColor());
    }

    @Test
    public void leavingKeepsCountsNamesColoursAndSwitches() {
        // Keeps the controller so this activity can go through pause, stop and destroy before a
        // second one reads back the stored state.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = app.get();
        screen.incrementButton5.performClick();
        screen.incrementButton5.performClick();
        screen.colorButton5.performClick();
        screen.enableSwitch5.performClick();
        screen.counterName5.setText("Laps");
        // An empty name must come back empty instead of falling back to the default name.
        screen.counterName1.setText("");
        screen.enableSwitch1.performClick();
        app.pause().stop().destroy();

        // A new activity in the same test shares the application's default preferences, so it must
        // show what the first one stored.
        MainActivity again = start();
        assertEquals("2", text(again.countView5));
        assertEquals("Laps", text(again.counterName5));
        assertTrue(again.enableSwitch5.isChecked());
        assertEquals(View.VISIBLE, again.sideBar5.getVisibility());
        // One colour click from counter 5's starting colour stores index 6 under renk5, and that
        // index maps to zebraRenk6.
        assertEquals(again.getColor(R.color.zebraRenk6), background(again.barBackground5));
        assertEquals("", text(again.counterName1));
        assertFalse(again.enableSwitch1.isChecked());
        assertEquals(View.GONE, again.sideBar1.getVisibility());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(again);
        // The keys come from C5's static fields, except the colour key, which is written out as
        // renk5; the count is an int, the name a string and the switch a boolean.
        assertEquals(2, prefs.getInt(C5.countKey, 0));
        assertEquals("Laps", prefs.getString(C5.labelKey, null));
        assertTrue(prefs.getBoolean(C5.activeKey, false));
        assertEquals(6, prefs.getInt("renk5", 0));
    }

    @Test
    public void keysReachTheFocusedNameField() {
        MainActivity screen = start();
        // The field is emptied and focused, and the keys are dispatched through the activity to
        // check that they reach the focused view.
        screen.counterName1.setText("");
        screen.counterName1.requestFocus();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        assertEquals("a", text(screen.counterName1));

        // A Ctrl+A press with down and event time 0 and no repeat; the activity must report it
        // handled, and select-all moves the selection start from 4 to 0.
        KeyEvent selectAll = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_CTRL_ON);
        screen.counterName1.setText("Laps");
        screen.counterName1.setSelection(4);
        assertTrue(screen.dispatchKeyShortcutEvent(selectAll));
        assertEquals(0, screen.counterName1.getSelectionStart());
    }
}
