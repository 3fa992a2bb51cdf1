/*
 * Runs a second home-screen tally counter that mirrors C5 but uses layout c6 and stored keys
 * ending in 6, so its count, label, paused flag and background never mix with C5's. Full redraws
 * come from updateWidget for single ids and from the "update_widget" broadcast for all instances.
 * Both paths rebuild colours, background index, texts and click intents from the preferences file
 * "com.dorderia.counter_preferences". A tap sends ACTION_BROADCASTWIDGETSAMPLE back here, and
 * onReceive adds one to the stored count while the counter is not paused, then partially updates
 * every instance with the new number. The static fields are process-wide caches that every redraw
 * and tap overwrites.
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
public class C6 extends AppWidgetProvider {

    /**
     * count and label are overwritten on each read from storage. activeColor and inactiveColor are
     * fixed at class load and shared by the count and label views.
     */
    public static int count, activeColor, inactiveColor;
    public static String label;
    /**
     * Reflects the last refresh done in this process. A tap is accepted or ignored based on the
     * stored preference, not on this copy.
     */
    public static boolean active;
    /**
     * Keys for this provider's own stored values; changing the 6 suffix would point the widget at
     * another counter's data. A missing activeKey reads as true, so a counter that has never been
     * paused takes taps.
     */
    public static String countKey, labelKey, activeKey;

    static {
        activeColor = Color.parseColor("#000000");
        inactiveColor = Color.parseColor("#888888");
        countKey = "sayac6";
        labelKey = "etiket6";
        activeKey="sayacAktifmi6";
    }

    /**
     * Draws one instance from scratch, replacing its previous view. Absent values fall back to
     * count 0, label "Counter", active true and background index 0.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c6);

        // The intent names this class and reuses request code 0, so every call, and the
        // "update_widget" branch too, yields the same PendingIntent. It also differs from C5's by
        // component, so a tap on one counter never increments the other.
        Intent intentUpdateAllWidget = new Intent(context, C6.class);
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
        if (active){
            // Paused counters grey both the count and the label with inactiveColor; active ones
            // use activeColor for both.
            views.setTextColor(R.id.widgetSayac, activeColor);
        } else
        {views.setTextColor(R.id.widgetSayac, inactiveColor);
        }
        // etiket için aynısı
        if (active){
            views.setTextColor(R.id.widgetEtiket, activeColor);
        } else
        {views.setTextColor(R.id.widgetEtiket, inactiveColor);
        }

        // The background key is a literal, not a field. Index 0 to 16 selects one of seventeen
        // fixed colours for the count view; for example, 10 gives "#81D4FA". Out-of-range values
        // set nothing, so the layout's own background shows.
        int bgColor = sharedPref.getInt("renk6", 0);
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
     * Only the instance whose options changed is redrawn from storage, and the base class is
     * called after that.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId);

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * The base class first routes standard widget broadcasts to the callbacks of this class. The
     * custom actions are checked afterwards, each in its own if.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // widgete tıklandığında çalış ve tüm widgetleri güncelle
        if ("ACTION_BROADCASTWIDGETSAMPLE".equals(intent.getAction())) {
            // Taps on a counter stored as paused change nothing.
            if (context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE).getBoolean(activeKey, true)){
                // mevcut sayacımızı alalım ve bir arttıralım haydi var şuraya
                SharedPreferences sPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
                // The count is taken from storage, not from the static field, so a restarted
                // process that has reset count to 0 still continues from the saved number.
                // Incrementing past 2147483647 wraps to -2147483648.
                count = sPref.getInt(countKey, 0);
                count += 1;
                // artan sayacı yeniden kaydedelim bir edelim ki var şuraya
                SharedPreferences.Editor editor = sPref.edit();
                editor.putInt(countKey, count);
                // apply is asynchronous on disk but updates the in-memory preferences immediately,
                // so later reads in this process see the new count.
                editor.apply();
                // artan sayacı güncelleyelim haydi var şuraya
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c6);
                // Setting only the count text leaves each instance's label, colours and click
                // intents untouched under the partial update that follows.
                views.setTextViewText(R.id.widgetSayac, Integer.toString(count));
                // belirli bir widget güncelleyelim. bunun için de bir componentname gerekiyor.
                ComponentName cn = new ComponentName(context, C6.class);
                // A partial update sets the new count on all C6 instances together and keeps the
                // rest of their views.
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // getAppWidgetIds returns every placed C6 instance; an empty array leaves nothing
                // to update.
                manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(cn), views);}
        }

        // Rebuilds and pushes the full view to all C6 instances when an "update_widget" broadcast
        // arrives. It duplicates updateWidget, so any change there must be made here as well.
        if (intent.getAction().equals("update_widget")){
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.c6);
            //pencerə ve içindekini saklayan SharedPrefs yi al
            SharedPreferences sharedPref = context.getSharedPreferences("com.dorderia.counter_preferences", Context.MODE_PRIVATE);
            //count değerini uygulamanın kaydedilmiş değerine eşitle
            count = sharedPref.getInt(countKey, 0);
            //label değerini güncelle
            label = sharedPref.getString(labelKey, "Counter");
            //sayaç aktifmi diye baksana
            active = sharedPref.getBoolean(activeKey, true);
            //Sayaç aktifken yazı rengi
            if (active){
                views.setTextColor(R.id.widgetSayac, activeColor);
            } else
                {views.setTextColor(R.id.widgetSayac, inactiveColor);
            }
            // etiket için aynısı
            if (active){
                views.setTextColor(R.id.widgetEtiket, activeColor);
            } else
                {views.setTextColor(R.id.widgetEtiket, inactiveColor);
            }

            // Same seventeen-entry table as updateWidget, read from the same key, so both paths
            // show the same background for a given index.
            int bgColor = sharedPref.getInt("renk6", 0);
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
            // A full update discards earlier click intents, so both views are wired again. The
            // intent matches updateWidget's, so it resolves to the same PendingIntent.
            PendingIntent updateAllWidgets = PendingIntent.getBroadcast(context, 0, new Intent(context, C6.class).setAction("ACTION_BROADCASTWIDGETSAMPLE"), PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widgetSayac, updateAllWidgets);
            views.setOnClickPendingIntent(R.id.widgetEtiket, updateAllWidgets);

            // Addressing the provider by ComponentName applies this view to all its instances
            // together.
            AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, C6.class), views);
        }
    }

    /**
     * Each id is redrawn on its own. Since every instance reads the same stored keys, they end up
     * identical.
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
     * Removing the last instance clears nothing, so the stored values remain for the next time one
     * is placed.
     */
    @Override
    public void onDisabled(Context context) {
        // Widget setinden eksilmesi
    }
}
