/*
 * Drives one home-screen tally counter widget whose state lives in the preferences file
 * "com.dorderia.counter_preferences" under keys ending in 7. updateWidget reads the count, label,
 * active flag and a background index, then builds a full view with both text views wired to a tap
 * broadcast and pushes it to one widget id. onUpdate and onAppWidgetOptionsChanged both go through
 * updateWidget. A tap comes back to onReceive as ACTION_BROADCASTWIDGETSAMPLE, raises the stored
 * count and sends only the new number to every placed copy, while an "update_widget" broadcast
 * redraws all copies in full. The static fields are reloaded from preferences on every path, so
 * preferences hold the real state.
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
 * As a BroadcastReceiver, an instance carries nothing from one callback to the next; only the
 * static fields and the preferences file connect them.
 */
public class C7 extends AppWidgetProvider {

    /**
     * Last count read or written here; it is only a cache, overwritten from preferences before
     * each use and lost when the process ends.
     */
    public static int count;
    public static String label;
    /**
     * Text colour for the count and label while the counter is active; inactiveColor replaces it
     * for both when the stored flag is false.
     */
    public static int activeColor = Color.parseColor("#000000");
    public static int inactiveColor = Color.parseColor("#888888");
    public static boolean active;
    /**
     * The trailing 7 keeps this provider's entries apart from C8's keys ending in 8 in the same
     * preferences file; the background index key "renk7" is written inline further down.
     */
    public static String countKey = "sayac7";
    public static String labelKey = "etiket7";
    public static String activeKey = "sayacAktifmi7";

    /**
     * Builds a complete view for one widget id from current preferences and replaces whatever that
     * id showed before; as a full update it is the path that installs the click handlers that
     * later partial updates rely on.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                    int appWidgetId) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);

        // The explicit component sends the tap back to this provider's onReceive, and the action
        // string is what onReceive checks to tell a tap from other broadcasts.
        Intent intent = new Intent(context, C7.class);
        intent.setAction("ACTION_BROADCASTWIDGETSAMPLE");
        // Request code 0 with FLAG_UPDATE_CURRENT gives one shared PendingIntent for every copy of
        // this widget; because the component differs, C8's tap intent stays a separate
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        SharedPreferences preferences = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
        // Defaults for a counter never saved: count 0, label "Counter" and active true, so a new
        // counter accepts taps at once.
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

        // Indexes 0 to 16 each pick a fixed background for the count view, and a missing value
        // means index 0; any other number skips setBackgroundColor, so the layout's own background
        // is kept.
        switch (preferences.getInt("renk7", 0)) {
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

        // The count and the label carry the same tap intent, so a tap on either adds one.
        remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingIntent);
        remoteViews.setTextViewText(R.id.widgetEtiket, label);
        remoteViews.setOnClickPendingIntent(R.id.widgetEtiket, pendingIntent);
        remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(count));
        remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingIntent);

        // Only this one id changes; other placed copies are redrawn by their own onUpdate calls or
        // by the "update_widget" broadcast.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * A resize or other option change redraws this id in full from preferences before the base
     * class sees the event.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The system may pass several ids, one per placed copy, and each gets its own full
        // rebuild; an empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Nothing to prepare on first placement, because updateWidget reads everything it needs from
     * preferences on each call.
     */
    @Override
    public void onEnabled(Context context) {
    }

    /**
     * Nothing is removed with the last copy, so the stored count, label and flag remain in
     * preferences.
     */
    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns the standard widget broadcasts into onUpdate,
        // onAppWidgetOptionsChanged and the other callbacks; the two custom actions below are
        // handled after it.
        super.onReceive(context, intent);

        // Taps only count while the stored active flag is true, even in a new process.
        if ("ACTION_BROADCASTWIDGETSAMPLE".equals(intent.getAction()) && context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE).getBoolean(activeKey, true)) {
            SharedPreferences preferences = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            // The stored value, not the static field, is the starting point, so the result is
            // right even after a process restart; for example a stored 41 becomes 42, and at
            // Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
            count = preferences.getInt(countKey, 0);
            count++;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(countKey, count);
            // apply() changes the in-memory preferences at once and writes to disk in the
            // background, so a later read in this process already sees the new count.
            editor.apply();
            // This view carries only the new count text; sending it through updateAppWidget
            // instead would replace the views and drop the colours and click handlers set by the
            // last full update.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
            remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(count));
            ComponentName counterWidget = new ComponentName(context, C7.class);
            // A partial update sets the count on every placed copy of this provider at once and
            // keeps the rest of their views.
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(counterWidget), remoteViews);
        }

        // An explicit refresh request re-reads count, label, active flag and colour so that
        // changes made elsewhere appear, and attaches the tap handlers again.
        if (intent.getAction().equals("update_widget")) {

            // Same rebuild as updateWidget, but it is sent to the component rather than to one id,
            // so every placed copy ends up with the same views.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c7);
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

            // This is the same index-to-background table as in updateWidget; both tables must
            // change together, or a refresh and a regular update would paint different
            // backgrounds.
            switch (preferences.getInt("renk7", 0)) {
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
            // Same component, action and request code as in updateWidget, so this matches the
            // existing PendingIntent and updates it instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, C7.class).setAction("ACTION_BROADCASTWIDGETSAMPLE"), PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.widgetEtiket, pendingIntent);
            ComponentName counterWidget = new ComponentName(context, C7.class);
            // Passing the ComponentName replaces the views of all ids bound to this provider in
            // one call.
            AppWidgetManager.getInstance(context).updateAppWidget(counterWidget, remoteViews);
        }
    }
}
