// The start: does the launcher's and the home screen's part under Robolectric, the app's host here.
// Run with: mvn -q test -Dtest=AppStart
package com.dorderia.tallycounter;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorderia.counter.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // decor view is laid out and has the size the bitmap needs.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = launcher.get().getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup having laid the
        // screen out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which is the project root
        // under mvn; try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");

        // Pausing and then idling the main looper lets whatever the app does on leaving finish
        // before any widget is placed.
        launcher.pause();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The two arrays are paired by index, so widget n-1 uses layout cn; they must keep the
        // same length and order.
        Class<?>[] widgets = {C1.class, C2.class, C3.class, C4.class, C5.class, C6.class, C7.class, C8.class};
        int[] layouts = {R.layout.c1, R.layout.c2, R.layout.c3, R.layout.c4, R.layout.c5, R.layout.c6, R.layout.c7, R.layout.c8};
        for (int n = 0; n < widgets.length; n++) {
            // createWidget instantiates the provider, gives the widget a new id and runs the
            // provider's update; the cast is unchecked because the array holds Class<?>.
            @SuppressWarnings("unchecked")
            View widget = home.getViewFor(home.createWidget((Class<? extends AppWidgetProvider>) widgets[n], layouts[n]));
            TextView count = widget.findViewById(R.id.widgetSayac);
            TextView name = widget.findViewById(R.id.widgetEtiket);
            // Masking with 0xFFFFFF drops the alpha byte, so opaque black, 0xFF000000, prints as
            // #000000 rather than a negative number.
            System.out.println(widgets[n].getSimpleName() + ": " + count.getText() + " " + name.getText()
                    + String.format(" text #%06X", count.getCurrentTextColor() & 0xFFFFFF));
        }
    }
}
