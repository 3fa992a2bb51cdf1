/*
 * Drives a home-screen tally counter whose count, label, paused flag and background index live in
 * the preferences file "com.dorderia.counter_preferences" under keys ending in 5. updateWidget and
 * the "update_widget" branch of onReceive both read those values and rebuild the whole view: text
 * colour, background, count and label text, and click intents. A tap on the count or label sends
 * ACTION_BROADCASTWIDGETSAMPLE back to this class. onReceive then raises the stored count by one,
 * unless the counter is paused, and pushes only the new number to every instance. The static
 * fields are shared by all instances in the process and are overwritten on each read.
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
 * Implementation of App Widget functionality.
 */
public class C5 extends AppWidgetProvider {

    /**
     * count and label are copies of the stored values, rewritten on every refresh and tap.
     * activeColor and inactiveColor are set once in the static block and colour both the count and
     * the label text.
     */
    public static int count, activeColor, inactiveColor;
    public static String label;
    /**
     * Holds whatever the last refresh in this process read from activeKey. The click handler
     * checks the stored preference, not this copy.
     */
    public static boolean active;
    /**
     * Keys into the shared preferences file. The 5 suffix keeps this counter apart from the other
     * providers that use the same file, and a missing activeKey reads as true, so a counter never
     * paused accepts taps.
     */
    public static String countKey, labelKey, activeKey;

    static {
        activeColor = Color.parseColor("#000000");
        inactiveColor = Color.parseColor("#888888");
        countKey = "sayac5";
        labelKey = "etiket5";
        activeKey = "sayacAktifmi5";
    }

    /**
     * Rebuilds one instance's full view from storage and replaces what it showed before. Missing
     * keys fall back to count 0, label "Counter", active true and background index 0.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c5);

        // The explicit intent brings the tap back to this provider's onReceive. Request code 0,
        // action and component are identical on every call, so getBroadcast hands back the same
        // PendingIntent each time. Every instance therefore shares one click target, and the
        // broadcast carries no widget id.
        Intent intentUpdateAllWidget = new Intent(context, C5.class);
        intentUpdateAllWidget.setAction("ACTION_BROADCASTWIDGETSAMPLE");
        PendingIntent updateAllWidgets = PendingIntent.getBroadcast(context, 0, intentUpdateAllWidget, PendingIntent.FLAG_UPDATE_CURRENT);

        //pencerə ve içindekini saklayan SharedPrefs yi al
        SharedPreferences sharedPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
        //count değerini uygulamanın kaydedilmiş değerine eşitle
        count = sharedPref.getInt(countKey, 0);
        //label değerini güncelle
        label = sharedPref.getString(labelKey, "Counter");
        //sayaç aktifmi diye baksana
        active = sharedPref.getBoolean(activeKey, true);
        //Sayaç aktifken yazı rengi
        if (active) {
            // The count and label always take the same colour: activeColor while active,
            // inactiveColor while paused.
            views.setTextColor(R.id.widgetSayac, activeColor);
        } else {
            views.setTextColor(R.id.widgetSayac, inactiveColor);
        }
        // etiket için aynısı
        if (active) {
            views.setTextColor(R.id.widgetEtiket, activeColor);
        } else {
            views.setTextColor(R.id.widgetEtiket, inactiveColor);
        }

        // The index is read under a literal key, not a field. Values 0 to 16 pick one of seventeen
        // fixed colours for the count view only; for example, a stored 3 sets "#F3E5F5". Any other
        // value matches no case, so the count view keeps the layout's background.
        int bgColor = sharedPref.getInt("renk5", 0);
        switch (bgColor) {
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

        // tıklama etiketine tıklandığında çalışması gerekecek kod
        views.setOnClickPendingIntent(R.id.widgetSayac, updateAllWidgets);

        // sayaç etiketini oluştur
        views.setTextViewText(R.id.widgetEtiket, label);
        // eğer etikete tıklanıyorsa yine yapması gereken sayacı bir artırsın
        views.setOnClickPendingIntent(R.id.widgetEtiket, updateAllWidgets);

        // Widget belirdiğinde sayaç değerini de yükle
        views.setTextViewText(R.id.widgetSayac, Integer.toString(count));
        // eğer sayaca tıklanıyorsa sayacı bir artır
        views.setOnClickPendingIntent(R.id.widgetSayac, updateAllWidgets);

        // sonunda widgeti güncelle
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * A resize or other options change redraws only that instance from storage before the base
     * class handles the call.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId);

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * super.onReceive dispatches the framework's standard widget broadcasts to onUpdate and the
     * other callbacks. The two custom actions are then tested separately, so an intent that
     * matches neither is handled by super alone.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // widgete tıklandığında çalış ve tüm widgetleri güncelle
        if ("ACTION_BROADCASTWIDGETSAMPLE".equals(intent.getAction())) {
            // A counter stored as paused ignores taps, and nothing else is read or written.
            if (context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE).getBoolean(activeKey, true)) {
                // mevcut sayacımızı alalım ve bir arttıralım haydi var şuraya
                SharedPreferences sPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
                // Reading storage rather than the static field lets counting resume from the saved
                // value after the process restarts and count is back at 0. Because count is an
                // int, one step past 2147483647 gives -2147483648.
                count = sPref.getInt(countKey, 0);
                count += 1;
                // artan sayacı yeniden kaydedelim bir edelim ki var şuraya
                SharedPreferences.Editor editor = sPref.edit();
                editor.putInt(countKey, count);
                // apply changes the in-memory preferences at once and writes to disk in the
                // background, so a refresh right after a tap already reads the new count.
                editor.apply();
                // artan sayacı güncelleyelim haydi var şuraya
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c5);
                // This view holds only the count text, with no colours or click intents, which is
                // why it is sent as a partial update rather than replacing each instance's view.
                views.setTextViewText(R.id.widgetSayac, Integer.toString(count));
                // belirli bir widget güncelleyelim. bunun için de bir componentname gerekiyor.
                ComponentName cn = new ComponentName(context, C5.class);
                // A partial update sets the count on every C5 instance at once and keeps the rest
                // of their views, so all copies show the same count.
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // getAppWidgetIds lists every placed instance of this provider; if none are
                // placed, the array is empty and nothing is drawn.
                manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(cn), views);
            }
        }

        // Full refresh of every instance when an "update_widget" broadcast reaches this provider.
        // It repeats updateWidget's steps, so a change to one of them needs the same change in the
        // other.
        if (intent.getAction().equals("update_widget")) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c5);
            //pencerə ve içindekini saklayan SharedPrefs yi al
            SharedPreferences sharedPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            //count değerini uygulamanın kaydedilmiş değerine eşitle
            count = sharedPref.getInt(countKey, 0);
            //label değerini güncelle
            label = sharedPref.getString(labelKey, "Counter");
            //sayaç aktifmi diye baksana
            active = sharedPref.getBoolean(activeKey, true);
            //Sayaç aktifken yazı rengi
            if (active) {
                views.setTextColor(R.id.widgetSayac, activeColor);
            } else {
                views.setTextColor(R.id.widgetSayac, inactiveColor);
            }
            // etiket için aynısı
            if (active) {
                views.setTextColor(R.id.widgetEtiket, activeColor);
            } else {
                views.setTextColor(R.id.widgetEtiket, inactiveColor);
            }

            // Same index-to-colour table as in updateWidget: 0 to 16 set a colour, and any other
            // value leaves the layout's background.
            int bgColor = sharedPref.getInt("renk5", 0);
            switch (bgColor) {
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

            // widget belirdiğinde sayacın değerini de güncelle
            views.setTextViewText(R.id.widgetSayac, Integer.toString(count));
            views.setTextViewText(R.id.widgetEtiket, label);
            // The click intent is attached again because a full update drops earlier view actions.
            // It equals the one built in updateWidget, so it resolves to the same PendingIntent.
            PendingIntent updateAllWidgets = PendingIntent.getBroadcast(context, 0, new Intent(context, C5.class).setAction("ACTION_BROADCASTWIDGETSAMPLE"), PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widgetSayac, updateAllWidgets);
            views.setOnClickPendingIntent(R.id.widgetEtiket, updateAllWidgets);

            // Passing the ComponentName instead of an id sends this one view to all instances of
            // the provider at once.
            AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, C5.class), views);
        }
    }

    /**
     * The framework supplies the ids to redraw. Since all instances read the same stored keys,
     * they all end up showing the same thing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Widget setinin başlangıcı
    }

    /**
     * The stored count, label, flag and background index are left in preferences after the last
     * instance is removed.
     */
    @Override
    public void onDisabled(Context context) {
        // Widget setinden eksilmesi
    }
}
