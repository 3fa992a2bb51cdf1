// Stand-in for the home screen's widget service, the host's part under Robolectric: Robolectric
// does not carry out AppWidgetManager.updateAppWidget(ComponentName, RemoteViews), so this shadow
// sends the views to every placed widget of that provider; nor partiallyUpdateAppWidget, so this
// shadow applies those views to each shown widget, over what it shows.
package com.dorderia.tallycounter;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class WidgetHost extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // Turns the provider into the ids of its placed widgets and reuses the per-id update, so
        // each gets the full views; with no widgets placed, nothing is updated.
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            // Each id must be a placed widget, because getViewFor supplies the view that the
            // actions are applied to.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }
}
