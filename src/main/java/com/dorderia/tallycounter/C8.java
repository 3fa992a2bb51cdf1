/*
 * Runs a second, independent tally counter widget that keeps its count, label, active flag and
 * background index in "com.dorderia.counter_preferences" under keys ending in 8. Each system
 * update or option change calls updateWidget, which rebuilds one widget id from those preferences
 * and attaches a tap broadcast to both text views. The tap returns to onReceive, where the stored
 * count goes up by one and only the new number is pushed to each copy of this provider. A separate
 * "update_widget" broadcast rebuilds every copy in full. Static fields mirror the last values read
 * but are reloaded before each use.
 */
package com.dorderia.tallycounter;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.dorderia.counter.R;

/**
 * Each callback may run on a new instance, so the static fields and the preferences file are the
 * only state shared between a tap and the redraws.
 */
public class C8 extends AppWidgetProvider {

    /**
     * Mirror of the stored count, refreshed by every read; after a process restart it starts at 0
     * until preferences are read again.
     */
    public static int count;
    public static String label;
    /**
     * Black text marks an accepting counter and grey text an inactive one; the choice follows the
     * stored flag on every full redraw.
     */
    public static int activeColor = Color.parseColor("#000000");
    public static int inactiveColor = Color.parseColor("#888888");
    public static boolean active;
    /**
     * Keys for this provider's entries; the suffix 8 separates them from C7's, and the background
     * index is read under "renk8".
     */
    public static String countKey = "sayac8";
    public static String labelKey = "etiket8";
    public static String activeKey = "sayacAktifmi8";

    /**
     * Full redraw of a single widget id. It also updates the static fields.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                    int appWidgetId) {

        // A new RemoteViews from the c8 layout starts empty of changes, so every property that
        // should show must be set below before the update.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);

        // The action set here is the one onReceive compares against, and the explicit C8 component
        // keeps taps from reaching any other provider.
        Intent intent = new Intent(context, C8.class);
        intent.setAction("ACTION_BROADCASTWIDGETSAMPLE");
        // All copies share request code 0, and FLAG_UPDATE_CURRENT refreshes that single
        // PendingIntent rather than creating one per widget id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        SharedPreferences preferences = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
        // Without saved values the widget shows 0, the label "Counter", and counts taps because
        // active defaults to true.
        count = preferences.getInt(countKey, 0);
        label = preferences.getString(labelKey, "Counter");
        active = preferences.getBoolean(activeKey, true);

        if (active) {
            remoteViews.setTextColor(R.id.widgetSayac, activeColor);
            remoteViews.setTextColor(R.id.widgetEtiket, activeColor);
        } else {
            remoteViews.setTextColor(R.id.widgetSayac, inactiveColor);
            remoteViews.setTextColor(R.id.widgetEtiket, inactiveColor);
        }

        // An index from 0 to 16 sets one of the fixed backgrounds; a value outside that range
        // matches no case, so the layout background stays, and an unset index reads as 0.
        switch (preferences.getInt("renk8", 0)) {
            case 0:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFFFFF"));
                break;
            case 1:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F1F8E9"));
                break;
            case 2:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1F5FE"));
                break;
            case 3:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F3E5F5"));
                break;
            case 4:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFF3E0"));
                break;
            case 5:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#DCEDC8"));
                break;
            case 6:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#B3E5FC"));
                break;
            case 7:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1BEE7"));
                break;
            case 8:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFE0B2"));
                break;
            case 9:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#C5E1A5"));
                break;
            case 10:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#81D4FA"));
                break;
            case 11:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#CE93D8"));
                break;
            case 12:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFCC80"));
                break;
            case 13:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#AED581"));
                break;
            case 14:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#4FC3F7"));
                break;
            case 15:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#BA68C8"));
                break;
            case 16:
                remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFB74D"));
                break;
            default:
                break;
        }

        // The tap handler goes on the count and on the label, so either one raises the count.
        remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingIntent);
        remoteViews.setTextViewText(R.id.widgetEtiket, label);
        remoteViews.setOnClickPendingIntent(R.id.widgetEtiket, pendingIntent);
        remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(count));
        remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingIntent);

        // Only the given id is replaced here; keeping other copies in step is left to onUpdate for
        // each id and to the "update_widget" path.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Any options change, such as a new size, triggers a full rebuild of that id before the base
     * class runs.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One full rebuild per id the system passes; with no ids the loop does nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * No setup is needed when the first copy is placed, because all state is read from preferences
     * at draw time.
     */
    @Override
    public void onEnabled(Context context) {
    }

    /**
     * The preferences entries are left alone when the last copy goes, so the count and label are
     * kept.
     */
    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Lets the base class dispatch standard widget broadcasts to onUpdate and the other
        // callbacks before the custom actions are checked.
        super.onReceive(context, intent);

        // Increments only when the stored active flag is set; an inactive counter ignores taps.
        if ("ACTION_BROADCASTWIDGETSAMPLE".equals(intent.getAction()) && context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE).getBoolean(activeKey, true)) {
            SharedPreferences preferences = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            // Starting from the stored value rather than the static field keeps the count right
            // after a process restart; a stored 9 is saved back as 10.
            count = preferences.getInt(countKey, 0);
            count++;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(countKey, count);
            // apply() makes the new value visible to this process at once and finishes the disk
            // write later, so the redraw below cannot read a stale count.
            editor.apply();
            // Only the count text is set here, which suits a partial update; a full
            // updateAppWidget with this view would lose the click handlers and colours.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
            remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(count));
            ComponentName counterWidget = new ComponentName(context, C8.class);
            // A partial update sets the count on all copies of C8 together and keeps the rest.
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(counterWidget), remoteViews);
        }

        // A refresh request rebuilds text, colours and label from preferences so that edits made
        // in settings show up, and sets the tap handlers again.
        if (intent.getAction().equals("update_widget")) {
            // Unlike updateWidget, this builds one view for all copies of the provider and pushes
            // it once at the end.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c8);
            SharedPreferences preferences = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            count = preferences.getInt(countKey, 0);
            label = preferences.getString(labelKey, "Counter");
            active = preferences.getBoolean(activeKey, true);

            if (active) {
                remoteViews.setTextColor(R.id.widgetSayac, activeColor);
                remoteViews.setTextColor(R.id.widgetEtiket, activeColor);
            } else {
                remoteViews.setTextColor(R.id.widgetSayac, inactiveColor);
                remoteViews.setTextColor(R.id.widgetEtiket, inactiveColor);
            }

            // Same background table as in updateWidget; the two must stay identical so that a
            // refresh and a system update look alike.
            switch (preferences.getInt("renk8", 0)) {
                case 0:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFFFFF"));
                    break;
                case 1:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F1F8E9"));
                    break;
                case 2:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1F5FE"));
                    break;
                case 3:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F3E5F5"));
                    break;
                case 4:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFF3E0"));
                    break;
                case 5:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#DCEDC8"));
                    break;
                case 6:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#B3E5FC"));
                    break;
                case 7:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1BEE7"));
                    break;
                case 8:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFE0B2"));
                    break;
                case 9:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#C5E1A5"));
                    break;
                case 10:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#81D4FA"));
                    break;
                case 11:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#CE93D8"));
                    break;
                case 12:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFCC80"));
                    break;
                case 13:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#AED581"));
                    break;
                case 14:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#4FC3F7"));
                    break;
                case 15:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#BA68C8"));
                    break;
                case 16:
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFB74D"));
                    break;
                default:
                    break;
            }

            remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(count));
            remoteViews.setTextViewText(R.id.widgetEtiket, label);
            // Built with the same component, action and request code as in updateWidget, so it
            // matches the existing PendingIntent instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, C8.class).setAction("ACTION_BROADCASTWIDGETSAMPLE"), PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.widgetEtiket, pendingIntent);
            ComponentName counterWidget = new ComponentName(context, C8.class);
            // Updating by ComponentName sends the full view to every id bound to C8 in a single
            // call.
            AppWidgetManager.getInstance(context).updateAppWidget(counterWidget, remoteViews);
        }
    }
}
