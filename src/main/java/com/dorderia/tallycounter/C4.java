/*
 * Shows one shared tally count and its label in a home-screen widget, keeping all state in the
 * "com.dorderia.counter_preferences" file under keys ending in 4. updateWidget builds the full
 * view for one id from the stored count, label, active flag and background index, and routes taps
 * on the number or label back here as an ACTION_BROADCASTWIDGETSAMPLE broadcast. onReceive turns
 * that tap into an increment that is saved and pushed, number only, to every instance. An
 * "update_widget" broadcast redraws all instances fully. Static fields are refilled from
 * preferences on each path, so the stored values are what persist.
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
 * Keys carry no widget id, so all instances of this provider share one count, label, flag and
 * background.
 */
public class C4 extends AppWidgetProvider {

    /**
     * Read from preferences before every use here, so whatever an earlier call left behind never
     * decides the displayed or saved value.
     */
    public static int counter;
    /**
     * Parsed at class load; the full-render paths color text with activeC when the counter is
     * active and inactiveC when not.
     */
    public static int activeC = Color.parseColor("#000000");
    public static int inactiveC = Color.parseColor("#888888");
    /**
     * Written only by the full-render paths; tap handling reads the preference itself rather than
     * this field.
     */
    public static boolean counteractive;
    public static String counterLabel;
    /**
     * Storage keys for this counter; C3 uses the same names ending in 3, so each provider keeps
     * its own values in the shared file.
     */
    public static String globalcountkey = "sayac4";
    public static String globallabelkey = "etiket4";
    public static String globalactivekey = "sayacAktifmi4";

    /**
     * Builds the complete view for one widget id from the current preferences; called from
     * onUpdate and onAppWidgetOptionsChanged.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager,int appWidgetId) {
        // A new RemoteViews starts empty, so every color, text and handler must be applied before
        // the update at the end.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c4);

        //For recognizing the clicks of widget
        //For counter element
        Intent i = new Intent(context, C4.class);
        // Has to match the string onReceive checks; a different action would make taps do nothing.
        i.setAction("ACTION_BROADCASTWIDGETSAMPLE");
        // With request code 0 and the same intent every instance shares one PendingIntent, so the
        // broadcast carries no widget id.
        PendingIntent pendingActionIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        //Load-Set up counter
        SharedPreferences sharedPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
        // An unset count displays as 0.
        counter = sharedPref.getInt(globalcountkey,0);
        counterLabel = sharedPref.getString(globallabelkey,"Counter");
        // Counts as active until the flag is stored as false.
        counteractive = sharedPref.getBoolean(globalactivekey,true);

        // When the flag is false both the number and the label use inactiveC.
        if (counteractive) {
            views.setTextColor(R.id.widgetSayac,activeC);
            views.setTextColor(R.id.widgetEtiket,activeC);
        }
        else {
            views.setTextColor(R.id.widgetSayac,inactiveC);
            views.setTextColor(R.id.widgetEtiket,inactiveC);
        }
        String tempHexColor;

        // "renk4" stores a palette index 0 to 16, 0 when unset; a value outside that range hits no
        // case and the layout's background is left as it is.
        int backcolor = sharedPref.getInt("renk4",0);
        switch (backcolor) {
            case 0: tempHexColor = "#FFFFFF";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 1: tempHexColor = "#F1F8E9";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 2: tempHexColor = "#E1F5FE";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 3: tempHexColor = "#F3E5F5";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 4: tempHexColor = "#FFF3E0";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 5: tempHexColor = "#DCEDC8";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 6: tempHexColor = "#B3E5FC";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 7: tempHexColor = "#E1BEE7";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 8: tempHexColor = "#FFE0B2";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 9: tempHexColor = "#C5E1A5";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 10: tempHexColor = "#81D4FA";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 11: tempHexColor = "#CE93D8";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 12: tempHexColor = "#FFCC80";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 13: tempHexColor = "#AED581";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 14: tempHexColor = "#4FC3F7";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 15: tempHexColor = "#BA68C8";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;
            case 16: tempHexColor = "#FFB74D";
                views.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                break;

        }

        // The number is a tap target for the increment broadcast.
        views.setOnClickPendingIntent(R.id.widgetSayac, pendingActionIntent);
        //For label
        views.setTextViewText(R.id.widgetEtiket,counterLabel);
        // The label uses the same broadcast, so tapping it increments too.
        views.setOnClickPendingIntent(R.id.widgetEtiket, pendingActionIntent);

        // The count is written as decimal text, e.g. 7 becomes "7".
        views.setTextViewText(R.id.widgetSayac, Integer.toString(counter));
        views.setOnClickPendingIntent(R.id.widgetSayac,pendingActionIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id the system passes is drawn with the same shared values; an empty array draws
        // nothing.
        for (int appWidgetId : appWidgetIds) {

            updateWidget(context, appWidgetManager, appWidgetId);

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes standard widget broadcasts to onUpdate and the other callbacks;
        // the custom actions are tested below regardless.
        super.onReceive(context, intent);

        //If click, increment the counter
        if ("ACTION_BROADCASTWIDGETSAMPLE".equals(intent.getAction())) {
            // The active flag is read from preferences, so an inactive counter ignores taps, even
            // in a new process.
            if (context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE).getBoolean(globalactivekey,true)) {
                //Get the global app handler
                SharedPreferences sharedPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
                //Get the global widget counter
                counter = sharedPref.getInt(globalcountkey,0);
                // For example, a stored 7 becomes 8 before saving; Integer.MAX_VALUE would wrap to
                // Integer.MIN_VALUE.
                counter += 1;

                //Save the current value again
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(globalcountkey, counter);
                // apply changes the in-memory values immediately and saves to disk later, so a
                // following read here already returns the incremented count.
                editor.apply();

                // This view sets only the number text. A partial update sets it on every instance
                // of this provider, not just the tapped one, and keeps the rest of their views.
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c4);
                // Update the Views
                remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(counter));

                ComponentName compName = new ComponentName(context, C4.class);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // Every placed instance of this provider is listed and updated; if none are placed
                // the array is empty.
                appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(compName), remoteViews);
            }
        }

        //On an update request, reload everything from the preferences
        if (intent.getAction().equals("update_widget")) {
            // Reloads the count, label, active flag and background just as updateWidget does, then
            // applies them to all instances, with the click handlers.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.c4);
            SharedPreferences sharedPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            //Get the global widget counter
            counter = sharedPref.getInt(globalcountkey,0);
            counterLabel = sharedPref.getString(globallabelkey,"Counter");
            counteractive = sharedPref.getBoolean(globalactivekey,true);

            //Set text color by active state
            if (counteractive) {
                remoteViews.setTextColor(R.id.widgetSayac,activeC);
                remoteViews.setTextColor(R.id.widgetEtiket,activeC);
            }
            else {
                remoteViews.setTextColor(R.id.widgetSayac,inactiveC);
                remoteViews.setTextColor(R.id.widgetEtiket,inactiveC);
            }

            String tempHexColor;

            // Same key and palette as updateWidget, so both render paths give an identical
            // background.
            int backcolor = sharedPref.getInt("renk4",0);
            switch (backcolor) {
                case 0: tempHexColor = "#FFFFFF";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 1: tempHexColor = "#F1F8E9";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 2: tempHexColor = "#E1F5FE";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 3: tempHexColor = "#F3E5F5";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 4: tempHexColor = "#FFF3E0";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 5: tempHexColor = "#DCEDC8";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 6: tempHexColor = "#B3E5FC";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 7: tempHexColor = "#E1BEE7";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 8: tempHexColor = "#FFE0B2";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 9: tempHexColor = "#C5E1A5";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 10: tempHexColor = "#81D4FA";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 11: tempHexColor = "#CE93D8";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 12: tempHexColor = "#FFCC80";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 13: tempHexColor = "#AED581";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 14: tempHexColor = "#4FC3F7";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 15: tempHexColor = "#BA68C8";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;
                case 16: tempHexColor = "#FFB74D";
                    remoteViews.setInt(R.id.widgetSayac, "setBackgroundColor", Color.parseColor(tempHexColor));
                    break;

            }

            // Click handlers are set again because the full update below replaces each view
            // completely; otherwise taps would stop after this refresh.
            PendingIntent pendingActionIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, C4.class).setAction("ACTION_BROADCASTWIDGETSAMPLE"), PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widgetSayac, pendingActionIntent);
            remoteViews.setOnClickPendingIntent(R.id.widgetEtiket, pendingActionIntent);
            remoteViews.setTextViewText(R.id.widgetSayac, Integer.toString(counter));
            remoteViews.setTextViewText(R.id.widgetEtiket,counterLabel);

            ComponentName compName = new ComponentName(context, C4.class);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // The ComponentName form sends this full view to all instances of the provider in one
            // call.
            appWidgetManager.updateAppWidget(compName, remoteViews);
        }

    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A changed option such as size redraws that instance from preferences, then the base
        // class handles the change.
        updateWidget(context, appWidgetManager,appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * No setup happens for the first instance, since the state is already in preferences.
     */
    @Override
    public void onEnabled(Context context) {
    }

    /**
     * Removing the last instance leaves the stored count and label in place.
     */
    @Override
    public void onDisabled(Context context) {
    }
}
