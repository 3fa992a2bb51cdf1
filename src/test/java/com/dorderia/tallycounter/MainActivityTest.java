package com.dorderia.tallycounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dorderia.counter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void startShowsDefaults() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(screen.enableSwitch1.isChecked());
        assertTrue(screen.counterName1.isEnabled());
        assertTrue(screen.resetButton1.isEnabled());
        assertEquals(View.VISIBLE, screen.stripePanel1.getVisibility());
        assertFalse(screen.enableSwitch2.isChecked());
        assertFalse(screen.counterName2.isEnabled());
        assertFalse(screen.resetButton2.isEnabled());
        assertEquals(View.GONE, screen.sideBar2.getVisibility());
        assertEquals(screen.getString(R.string.bos_etiket) + " 1", screen.counterName1.getText().toString());
        assertEquals("0", screen.countView1.getText().toString());
        assertEquals(screen.getColor(R.color.zebraRenk1), background(screen.barBackground1));
        assertEquals(screen.getColor(R.color.zebraRenk1), background(screen.stripePanel1));
    }
}
