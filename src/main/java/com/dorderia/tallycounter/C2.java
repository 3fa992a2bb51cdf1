/*
 * Home-screen widget provider for a second tally counter, kept apart from C1 by its keys ending in
 * 2, its own layout and its own component name in the same preferences file. widgetGuncelle builds
 * the full view for one widget id from the stored count, label, active flag and color index, and
 * both onUpdate, for each id, and onAppWidgetOptionsChanged call it. A tap on the count or the
 * label sends the tap broadcast back to this class, and onReceive raises the stored count and
 * pushes only the new number to every placed C2 widget. An update_widget broadcast rebuilds every
 * C2 widget in full, and the preferences, not the statics, hold the lasting state.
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

public class C2 extends AppWidgetProvider {

    /**
     * Text color for the count and label while this counter is active; inactiveTextColor greys
     * both out when it is paused. Both are public and mutable, so changing them alters every later
     * redraw.
     */
    public static int activeTextColor = Color.parseColor("#000000");
    public static int inactiveTextColor = Color.parseColor("#888888");

    /**
     * These statics are shared by every C2 widget and hold whatever was loaded last.
     */
    public static int sayac;
    public static String etiket;
    public static boolean sayacAktifmi;

    /**
     * Preference keys for this counter; C1 uses the same names ending in 1, so the two counters
     * stay independent in one shared file. The color index key renk2 is written inline below
     * rather than held here.
     */
    public static String countKey = "sayac2";
    public static String labelKey = "etiket2";
    public static String activeKey = "sayacAktifmi2";

    /**
     * Rebuilds the whole widget for one id from stored values and sends it as a full update,
     * replacing the earlier view. Missing keys fall back to count 0, label Counter and active
     * true, so a new widget shows 0 in the active colors.
     */
    public static void widgetGuncelle(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c2);
        Intent intent = new Intent(context, C2.class);
        intent.setAction("ACTION_BROADCASTWIDGETSAMPLE");
        // Explicit intent aimed at C2 with the tap action; with request code 0 and
        // FLAG_UPDATE_CURRENT every C2 widget shares one PendingIntent. It differs from C1's only
        // by component, which is enough to keep the two apart.
        PendingIntent pendingUpdate = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        SharedPreferences pref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
        sayac = pref.getInt(countKey, 0);
        etiket = pref.getString(labelKey, "Counter");

        sayacAktifmi = pref.getBoolean(activeKey, true);
        // A paused counter is drawn grey; the tap handler checks the same stored flag, so grey
        // widgets ignore taps.
        if (sayacAktifmi){
            views.setTextColor(R.id.widgetSayac, activeTextColor);
            views.setTextColor(R.id.widgetEtiket, activeTextColor);
        }
        else{
            views.setTextColor(R.id.widgetSayac, inactiveTextColor);
            views.setTextColor(R.id.widgetEtiket, inactiveTextColor);
        }

        // Color index 0 to 16 picks the count's background; for example a stored 5 selects
        // #DCEDC8. Any other value matches no case and keeps the layout's own background, and the
        // label never gets a background.
        int renk = pref.getInt("renk2", 0);

        switch (renk) {
            case 0:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFFFFF"));
                break;
            case 1:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F1F8E9"));
                break;
            case 2:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1F5FE"));
                break;
            case 3:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F3E5F5"));
                break;
            case 4:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFF3E0"));
                break;
            case 5:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#DCEDC8"));
                break;
            case 6:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#B3E5FC"));
                break;
            case 7:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1BEE7"));
                break;
            case 8:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFE0B2"));
                break;
            case 9:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#C5E1A5"));
                break;
            case 10:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#81D4FA"));
                break;
            case 11:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#CE93D8"));
                break;
            case 12:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFCC80"));
                break;
            case 13:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#AED581"));
                break;
            case 14:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#4FC3F7"));
                break;
            case 15:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#BA68C8"));
                break;
            case 16:
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFB74D"));
                break;
        }

        // The count and the label fire the same tap broadcast, so tapping either one adds one.
        views.setOnClickPendingIntent(R.id.widgetSayac, pendingUpdate);

        views.setTextViewText(R.id.widgetEtiket, etiket);
        views.setOnClickPendingIntent(R.id.widgetEtiket, pendingUpdate);

        views.setTextViewText(R.id.widgetSayac, Integer.toString(sayac));
        views.setOnClickPendingIntent(R.id.widgetSayac, pendingUpdate);

        // Full update for this id alone; the tap path in onReceive covers all widgets at once.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Redraws the widget when its options change, such as on a resize, reusing the stored values.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        widgetGuncelle(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Each id is rebuilt separately; since all C2 widgets read the same keys, they all end up
     * showing the same count and label.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            widgetGuncelle(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call routes standard widget broadcasts, such as updates, on to onUpdate; the
        // custom actions below are then handled here.
        super.onReceive(context, intent);
        if ("ACTION_BROADCASTWIDGETSAMPLE".equals(intent.getAction())) {
            // This reads the stored flag, so a paused counter takes no taps, even in a new process.
            SharedPreferences pref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            // The count is reread from preferences, not taken from the static, so a tap in a fresh
            // process starts from the saved value; for example a stored 9 becomes 10 and 10 is
            // shown. apply makes the value visible at once and writes to disk in the background,
            // and at Integer.MAX_VALUE the increment wraps to a negative number.
            if (pref.getBoolean(activeKey, true)){
                sayac = pref.getInt(countKey, 0);
                sayac++;
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(countKey, sayac);
                editor.apply();

                // This view holds only the count text, so it must go out as a partial update; a
                // full update with it would drop the colors, label and click targets.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c2);

                views.setTextViewText(R.id.widgetSayac, Integer.toString(sayac));
                ComponentName widgetComponent = new ComponentName(context, C2.class);
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // A partial update sets the count on every placed C2 widget and keeps the rest.
                manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(widgetComponent), views);
            }

        }
        // update_widget redraws all C2 widgets from the stored values, as widgetGuncelle does.
        if (intent.getAction().equals("update_widget")) {

            // This path builds its views separately from widgetGuncelle, so any change to colors,
            // defaults or layout there must be made here too.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c2);

            SharedPreferences pref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            sayac = pref.getInt(countKey, 0);
            etiket = pref.getString(labelKey, "Counter");

            sayacAktifmi = pref.getBoolean(activeKey, true);
            if (sayacAktifmi){
                views.setTextColor(R.id.widgetSayac, activeTextColor);
                views.setTextColor(R.id.widgetEtiket, activeTextColor);
            }
            else{
                views.setTextColor(R.id.widgetSayac, inactiveTextColor);
                views.setTextColor(R.id.widgetEtiket, inactiveTextColor);
            }

            // Same 0 to 16 color table as in widgetGuncelle; values outside it again keep the
            // layout background.
            int renk = pref.getInt("renk2", 0);

            switch (renk) {
                case 0:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFFFFF"));
                    break;
                case 1:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F1F8E9"));
                    break;
                case 2:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1F5FE"));
                    break;
                case 3:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#F3E5F5"));
                    break;
                case 4:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFF3E0"));
                    break;
                case 5:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#DCEDC8"));
                    break;
                case 6:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#B3E5FC"));
                    break;
                case 7:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#E1BEE7"));
                    break;
                case 8:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFE0B2"));
                    break;
                case 9:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#C5E1A5"));
                    break;
                case 10:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#81D4FA"));
                    break;
                case 11:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#CE93D8"));
                    break;
                case 12:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFCC80"));
                    break;
                case 13:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#AED581"));
                    break;
                case 14:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#4FC3F7"));
                    break;
                case 15:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#BA68C8"));
                    break;
                case 16:
                    views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor("#FFB74D"));
                    break;
            }

            // The same tap PendingIntent that widgetGuncelle makes; it has to be attached again
            // because a full update also replaces the click targets.
            PendingIntent pendingUpdate = PendingIntent.getBroadcast(context, 0, new Intent(context, C2.class).setAction("ACTION_BROADCASTWIDGETSAMPLE"), PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widgetSayac, pendingUpdate);
            views.setOnClickPendingIntent(R.id.widgetEtiket, pendingUpdate);
            views.setTextViewText(R.id.widgetSayac, Integer.toString(sayac));
            views.setTextViewText(R.id.widgetEtiket, etiket);

            ComponentName widgetComponent = new ComponentName(context, C2.class);

            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // Updating by component replaces the view of every C2 widget in one call, with no id
            // list needed.
            manager.updateAppWidget(widgetComponent, views);
        }

    }

}
