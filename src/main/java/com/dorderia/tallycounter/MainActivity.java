/*
 * Runs a screen of eight tally counters. Each counter has a value, a label, a colour index and an
 * on/off state. onCreate loads these from the default SharedPreferences, click, switch and editor
 * listeners change them, and onPause writes them back. Counter N is wired through its own numbered
 * fields and anonymous listeners, so its handlers touch only the fields ending in N. Value changes
 * go through refreshCounters, which reformats all eight counts and redraws their text. Colour
 * changes go through getColorForIndex and are painted straight onto the strip and background
 * layouts. Between the two lifecycle calls the fields are the only state. Nothing is written until
 * onPause commits the editor and sends an update_widget action to each of C1 through C8.
 */
package com.dorderia.tallycounter;

import a.b.k.h;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dorderia.counter.R;

import java.text.DecimalFormat;

/**
 * Every piece of per-counter state lives in public fields, one copy per counter, suffixed 1 to 8,
 * instead of in arrays. A change to one counter's behaviour must be repeated in each of the eight
 * matching blocks in onCreate, refreshCounters and onPause, or the counters will stop behaving
 * alike.
 */
public class MainActivity extends h {

    // Shared Preferences objesi tanımlıyoruz...
    public SharedPreferences prefs;

    // Sayacımızın renk değişimini sağlayan değikenleri tanımlıyoruz...

    public Button colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, colorButton6, colorButton7, colorButton8;

    // Sayacımızın aktif/pasif yapılmasını sağlayan değişkeni tanımlıyoruz...

    public Switch enableSwitch1, enableSwitch2, enableSwitch3, enableSwitch4, enableSwitch5, enableSwitch6, enableSwitch7, enableSwitch8;
    /**
     * Side strips of counters 1 to 8. A strip is VISIBLE only while its switch is on and GONE
     * otherwise.
     */
    public RelativeLayout sideBar1, sideBar2, sideBar3, sideBar4, sideBar5, sideBar6, sideBar7, sideBar8;
    /**
     * Main background layout of each counter. It always gets the same colour as the matching side
     * strip, both at startup and on every colour-button click.
     */
    public RelativeLayout barBackground1, barBackground2, barBackground3, barBackground4, barBackground5, barBackground6, barBackground7, barBackground8;
    /**
     * Palette position of each counter's colour, cycled through 0 to 16 by the colour buttons and
     * saved under the keys renk1 to renk8. The defaults are 1 to 8, so counters that were never
     * recoloured start out distinct.
     */
    public int colorIndex1, colorIndex2, colorIndex3, colorIndex4, colorIndex5, colorIndex6, colorIndex7, colorIndex8;
    /**
     * Text colours for the reset button of an enabled or a disabled counter. Both are parsed once
     * in onCreate, before any listener that uses them is registered.
     */
    public int activeColor, inactiveColor;
    /**
     * Holds the last result of getColorForIndex. An index outside 0 to 16 matches no case, so the
     * call returns whatever this field last held, or 0 before any successful lookup.
     */
    public int colorResult;

    // Sayacımızın kullanıcı tarafından isimlendirilmesini sağlayan değişkeni tanımlıyoruz...

    public EditText counterName1, counterName2, counterName3, counterName4, counterName5, counterName6, counterName7, counterName8;

    // Sayacımızın sıfırlanması için tuş tanımlıyoruz ...
    public Button resetButton1, resetButton2, resetButton3, resetButton4, resetButton5, resetButton6, resetButton7, resetButton8;

    // Sayacımızın görünümü için değer tanımlıyoruz ...

    public TextView countView1, countView2, countView3, countView4, countView5, countView6, countView7, countView8;
    /**
     * Current tally of each counter. Only the increment, decrement and reset handlers change
     * these, and each one calls refreshCounters afterwards. There is no lower or upper bound, so
     * decrementing below zero gives negative values.
     */
    public int count1, count2, count3, count4, count5, count6, count7, count8;
    // Sayacın her hanesi için yazı boyutundan düşülecek miktar
    public int textSizeStep;
    // Tutulan değişkenler String olmalı...
    public String formattedCount1, formattedCount2, formattedCount3, formattedCount4, formattedCount5, formattedCount6, formattedCount7, formattedCount8;

    // Çıktıların decimal formatta olması için değişken tanımlıyor ve bu değişkeni formatlıyoruz...
    public DecimalFormat numberFormat;

    // Arttırma ve azaltma butonları için değişken tanımlıyoruz...

    public Button incrementButton1, incrementButton2, incrementButton3, incrementButton4, incrementButton5, incrementButton6, incrementButton7, incrementButton8;
    public Button decrementButton1, decrementButton2, decrementButton3, decrementButton4, decrementButton5, decrementButton6, decrementButton7, decrementButton8;

    // Etiket için bir dizge oluşturuyoruz..
    public String defaultLabel;

    // Metin girdisinden sonra bekleyen klavyeyi gizlemek için
    public static void hideKeyboard(MainActivity activity) {
        // The input method service hides the soft keyboard of a window, and it needs a window
        // token taken from any view in that window.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view is only used here as a source of the window token.
        View focusedView = activity.getCurrentFocus();
        // The done handlers clear focus on the label field before calling this, so getCurrentFocus
        // may return null here. The decor view belongs to the same window and supplies an
        // equivalent token.
        if (focusedView == null) {
            // Odak temizlendiyse pencerenin kök görünümünü kullan
            focusedView = activity.getWindow().getDecorView();
        }
        // HIDE_NOT_ALWAYS keeps the keyboard up if the user opened it explicitly, and hides it if
        // it appeared only because a field took focus.
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Startup runs in a fixed order: constants, then view lookups, then stored values applied to
     * those views, then refreshCounters, and only then listener registration. Views must exist
     * before any stored value is applied. Listeners are attached last so the initial setChecked
     * calls do not trigger them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup has to run before the content view is set and before any view is
        // looked up.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches the activity_main hierarchy inflated here, so this
        // call must come before all of them.
        setContentView(R.layout.activity_main);

        // ***************************************
        // Başlangıç ayarlarını yapıyoruz...
        // ***************************************

        activeColor = Color.parseColor("#FF0000");
        // inactiveColor greys out the reset button of a disabled counter, and activeColor, set
        // just above, marks an enabled one.
        inactiveColor = Color.parseColor("#b9b9b9");
        // Each character of a formatted count takes this much off a base text size of 80 in
        // refreshCounters. A count of 1234, shown as 1,234 with a comma separator, gives 80 - 5 *
        // 7 = 45.
        textSizeStep = 7;
        // The pattern groups digits in threes and always prints at least one digit, so 0 gives 0,
        // 1234567 gives 1,234,567 and -1200 gives -1,200. The separator character comes from the
        // default locale.
        numberFormat = new DecimalFormat("#,##0");
        // Base for default labels. A counter with no stored label is named this string plus a
        // space and its number.
        defaultLabel = getString(R.string.bos_etiket);


        // ***************************************
        // Sayfa yüklenirken, muhtelif işlemler için değişken oluşturuyoruz...
        // ***************************************

        // Uygulamamıza uygun Shared Preferences objesi oluşturuyoruz...
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        // Sayfa yüklenirken ilgili değikenleri objelerle ilişkilendiriyoruz...

        // Arayüzdeki ilgili butonları buton değikenlerine atıyoruz...
        // Sayacın rengini değiştiren butonlar
        colorButton1 = findViewById(R.id.sayacRenk1);
        // Each counter has its own colour button, switch, strip, background, label, reset, count,
        // increment and decrement views. The numeric suffix of each field must match the suffix of
        // its resource id, because every later handler relies on that pairing.
        colorButton2 = findViewById(R.id.sayacRenk2);
        colorButton3 = findViewById(R.id.sayacRenk3);
        colorButton4 = findViewById(R.id.sayacRenk4);
        colorButton5 = findViewById(R.id.sayacRenk5);
        colorButton6 = findViewById(R.id.sayacRenk6);
        colorButton7 = findViewById(R.id.sayacRenk7);
        colorButton8 = findViewById(R.id.sayacRenk8);

        // Sayacı aktif veya pasif yapmaya yarayan togglelar
        enableSwitch1 = findViewById(R.id.sayacAktifleme1);
        enableSwitch2 = findViewById(R.id.sayacAktifleme2);
        enableSwitch3 = findViewById(R.id.sayacAktifleme3);
        enableSwitch4 = findViewById(R.id.sayacAktifleme4);
        enableSwitch5 = findViewById(R.id.sayacAktifleme5);
        enableSwitch6 = findViewById(R.id.sayacAktifleme6);
        enableSwitch7 = findViewById(R.id.sayacAktifleme7);
        enableSwitch8 = findViewById(R.id.sayacAktifleme8);

        // Sayacın yan barını etkileyen arkaplan
        sideBar1 = findViewById(R.id.sayacBarindirici1x);
        // The ids ending in x are the side strips. The same ids without the x, looked up next, are
        // the full backgrounds.
        sideBar2 = findViewById(R.id.sayacBarindirici2x);
        sideBar3 = findViewById(R.id.sayacBarindirici3x);
        sideBar4 = findViewById(R.id.sayacBarindirici4x);
        sideBar5 = findViewById(R.id.sayacBarindirici5x);
        sideBar6 = findViewById(R.id.sayacBarindirici6x);
        sideBar7 = findViewById(R.id.sayacBarindirici7x);
        sideBar8 = findViewById(R.id.sayacBarindirici8x);

        // Sayaç için arkaplan
        barBackground1 = findViewById(R.id.sayacBarindirici1);
        barBackground2 = findViewById(R.id.sayacBarindirici2);
        barBackground3 = findViewById(R.id.sayacBarindirici3);
        barBackground4 = findViewById(R.id.sayacBarindirici4);
        barBackground5 = findViewById(R.id.sayacBarindirici5);
        barBackground6 = findViewById(R.id.sayacBarindirici6);
        barBackground7 = findViewById(R.id.sayacBarindirici7);
        barBackground8 = findViewById(R.id.sayacBarindirici8);

        // Sayacın adını düzenlemeye yarayan metin girdi alanları
        counterName1 = findViewById(R.id.sayacAdi1);
        counterName2 = findViewById(R.id.sayacAdi2);
        counterName3 = findViewById(R.id.sayacAdi3);
        counterName4 = findViewById(R.id.sayacAdi4);
        counterName5 = findViewById(R.id.sayacAdi5);
        counterName6 = findViewById(R.id.sayacAdi6);
        counterName7 = findViewById(R.id.sayacAdi7);
        counterName8 = findViewById(R.id.sayacAdi8);

        // Sayacı sıfırlayan buton
        resetButton1 = findViewById(R.id.sayacSifirlama1);
        resetButton2 = findViewById(R.id.sayacSifirlama2);
        resetButton3 = findViewById(R.id.sayacSifirlama3);
        resetButton4 = findViewById(R.id.sayacSifirlama4);
        resetButton5 = findViewById(R.id.sayacSifirlama5);
        resetButton6 = findViewById(R.id.sayacSifirlama6);
        resetButton7 = findViewById(R.id.sayacSifirlama7);
        resetButton8 = findViewById(R.id.sayacSifirlama8);

        // Sayacı gösteren etiket
        countView1 = findViewById(R.id.sayac1);
        countView2 = findViewById(R.id.sayac2);
        countView3 = findViewById(R.id.sayac3);
        countView4 = findViewById(R.id.sayac4);
        countView5 = findViewById(R.id.sayac5);
        countView6 = findViewById(R.id.sayac6);
        countView7 = findViewById(R.id.sayac7);
        countView8 = findViewById(R.id.sayac8);

        // Sayacın arttığı buton
        incrementButton1 = findViewById(R.id.sayacArti1);
        incrementButton2 = findViewById(R.id.sayacArti2);
        incrementButton3 = findViewById(R.id.sayacArti3);
        incrementButton4 = findViewById(R.id.sayacArti4);
        incrementButton5 = findViewById(R.id.sayacArti5);
        incrementButton6 = findViewById(R.id.sayacArti6);
        incrementButton7 = findViewById(R.id.sayacArti7);
        incrementButton8 = findViewById(R.id.sayacArti8);

        // Sayacın azaldığı buton
        decrementButton1 = findViewById(R.id.sayacEksi1);
        decrementButton2 = findViewById(R.id.sayacEksi2);
        decrementButton3 = findViewById(R.id.sayacEksi3);
        decrementButton4 = findViewById(R.id.sayacEksi4);
        decrementButton5 = findViewById(R.id.sayacEksi5);
        decrementButton6 = findViewById(R.id.sayacEksi6);
        decrementButton7 = findViewById(R.id.sayacEksi7);
        decrementButton8 = findViewById(R.id.sayacEksi8);


        // ***************************************
        // Sayfa açılırken değişkenleri Shared Preferences dosyamızdan alıyoruz...
        // ***************************************

        // Renk
        colorIndex1 = prefs.getInt("renk1", 1);
        // Each colour key has a different default, 1 to 8. A stored value is used as is and is not
        // range-checked here; it only wraps into 0 to 16 on the next colour-button click.
        colorIndex2 = prefs.getInt("renk2", 2);
        colorIndex3 = prefs.getInt("renk3", 3);
        colorIndex4 = prefs.getInt("renk4", 4);
        colorIndex5 = prefs.getInt("renk5", 5);
        colorIndex6 = prefs.getInt("renk6", 6);
        colorIndex7 = prefs.getInt("renk7", 7);
        colorIndex8 = prefs.getInt("renk8", 8);

        // The backgrounds are painted from the indices just read, so the colours shown at startup
        // match those saved in the last onPause.
        barBackground1.setBackgroundColor(getColorForIndex(colorIndex1));
        barBackground2.setBackgroundColor(getColorForIndex(colorIndex2));
        barBackground3.setBackgroundColor(getColorForIndex(colorIndex3));
        barBackground4.setBackgroundColor(getColorForIndex(colorIndex4));
        barBackground5.setBackgroundColor(getColorForIndex(colorIndex5));
        barBackground6.setBackgroundColor(getColorForIndex(colorIndex6));
        barBackground7.setBackgroundColor(getColorForIndex(colorIndex7));
        barBackground8.setBackgroundColor(getColorForIndex(colorIndex8));

        // Each side strip gets the same colour as its background, and both stay matched because
        // every colour click repaints the two together.
        sideBar1.setBackgroundColor(getColorForIndex(colorIndex1));

        sideBar2.setBackgroundColor(getColorForIndex(colorIndex2));
        sideBar3.setBackgroundColor(getColorForIndex(colorIndex3));
        sideBar4.setBackgroundColor(getColorForIndex(colorIndex4));
        sideBar5.setBackgroundColor(getColorForIndex(colorIndex5));
        sideBar6.setBackgroundColor(getColorForIndex(colorIndex6));
        sideBar7.setBackgroundColor(getColorForIndex(colorIndex7));
        sideBar8.setBackgroundColor(getColorForIndex(colorIndex8));

        // Sayaç değeri
        count1 = prefs.getInt("sayac1", 0);
        // A missing count defaults to 0. Counts are not drawn here; refreshCounters draws them
        // after all stored state has been applied.
        count2 = prefs.getInt("sayac2", 0);
        count3 = prefs.getInt("sayac3", 0);
        count4 = prefs.getInt("sayac4", 0);
        count5 = prefs.getInt("sayac5", 0);
        count6 = prefs.getInt("sayac6", 0);
        count7 = prefs.getInt("sayac7", 0);
        count8 = prefs.getInt("sayac8", 0);

        // Sayacın metin girişi

        counterName1.setText(prefs.getString("etiket1", defaultLabel + " 1"));
        // A missing label key falls back to the shared default plus the counter number, so counter
        // 2 reads as the default label, a space and 2.
        counterName2.setText(prefs.getString("etiket2", defaultLabel + " 2"));
        counterName3.setText(prefs.getString("etiket3", defaultLabel + " 3"));
        counterName4.setText(prefs.getString("etiket4", defaultLabel + " 4"));
        counterName5.setText(prefs.getString("etiket5", defaultLabel + " 5"));
        counterName6.setText(prefs.getString("etiket6", defaultLabel + " 6"));
        counterName7.setText(prefs.getString("etiket7", defaultLabel + " 7"));
        counterName8.setText(prefs.getString("etiket8", defaultLabel + " 8"));

        // Sayacın aktif/pasif olması

        // Sayaç 1
        if (prefs.getBoolean("sayacAktifmi1", true)) {
            enableSwitch1.setChecked(true);
            counterName1.setEnabled(true);
            resetButton1.setEnabled(true);
            resetButton1.setTextColor(activeColor);
            sideBar1.setVisibility(View.VISIBLE);
        } else {
            enableSwitch1.setChecked(false);
            counterName1.setEnabled(false);
            resetButton1.setEnabled(false);
            resetButton1.setTextColor(inactiveColor);
            sideBar1.setVisibility(View.GONE);
        }

        // Sayaç 2
        if (prefs.getBoolean("sayacAktifmi2", false)) {
            enableSwitch2.setChecked(true);
            counterName2.setEnabled(true);
            resetButton2.setEnabled(true);
            resetButton2.setTextColor(activeColor);
            sideBar2.setVisibility(View.VISIBLE);
        } else {
            enableSwitch2.setChecked(false);
            counterName2.setEnabled(false);
            resetButton2.setEnabled(false);
            resetButton2.setTextColor(inactiveColor);
            sideBar2.setVisibility(View.GONE);
        }

        // Sayaç 3
        if (prefs.getBoolean("sayacAktifmi3", false)) {
            enableSwitch3.setChecked(true);
            counterName3.setEnabled(true);
            resetButton3.setEnabled(true);
            resetButton3.setTextColor(activeColor);
            sideBar3.setVisibility(View.VISIBLE);
        } else {
            enableSwitch3.setChecked(false);
            counterName3.setEnabled(false);
            resetButton3.setEnabled(false);
            resetButton3.setTextColor(inactiveColor);
            sideBar3.setVisibility(View.GONE);
        }

        // Sayaç 4
        if (prefs.getBoolean("sayacAktifmi4", false)) {
            enableSwitch4.setChecked(true);
            counterName4.setEnabled(true);
            resetButton4.setEnabled(true);
            resetButton4.setTextColor(activeColor);
            sideBar4.setVisibility(View.VISIBLE);
        } else {
            enableSwitch4.setChecked(false);
            counterName4.setEnabled(false);
            resetButton4.setEnabled(false);
            resetButton4.setTextColor(inactiveColor);
            sideBar4.setVisibility(View.GONE);
        }

        // Sayaç 5
        if (prefs.getBoolean("sayacAktifmi5", false)) {
            enableSwitch5.setChecked(true);
            counterName5.setEnabled(true);
            resetButton5.setEnabled(true);
            resetButton5.setTextColor(activeColor);
            sideBar5.setVisibility(View.VISIBLE);
        } else {
            enableSwitch5.setChecked(false);
            counterName5.setEnabled(false);
            resetButton5.setEnabled(false);
            resetButton5.setTextColor(inactiveColor);
            sideBar5.setVisibility(View.GONE);
        }

        // Sayaç 6
        if (prefs.getBoolean("sayacAktifmi6", false)) {
            enableSwitch6.setChecked(true);
            counterName6.setEnabled(true);
            resetButton6.setEnabled(true);
            resetButton6.setTextColor(activeColor);
            sideBar6.setVisibility(View.VISIBLE);
        } else {
            enableSwitch6.setChecked(false);
            counterName6.setEnabled(false);
            resetButton6.setEnabled(false);
            resetButton6.setTextColor(inactiveColor);
            sideBar6.setVisibility(View.GONE);
        }

        // Sayaç 7
        if (prefs.getBoolean("sayacAktifmi7", false)) {
            enableSwitch7.setChecked(true);
            counterName7.setEnabled(true);
            resetButton7.setEnabled(true);
            resetButton7.setTextColor(activeColor);
            sideBar7.setVisibility(View.VISIBLE);
        } else {
            enableSwitch7.setChecked(false);
            counterName7.setEnabled(false);
            resetButton7.setEnabled(false);
            resetButton7.setTextColor(inactiveColor);
            sideBar7.setVisibility(View.GONE);
        }

        // Sayaç 8
        if (prefs.getBoolean("sayacAktifmi8", false)) {
            enableSwitch8.setChecked(true);
            counterName8.setEnabled(true);
            resetButton8.setEnabled(true);
            resetButton8.setTextColor(activeColor);
            sideBar8.setVisibility(View.VISIBLE);
        } else {
            enableSwitch8.setChecked(false);
            counterName8.setEnabled(false);
            resetButton8.setEnabled(false);
            resetButton8.setTextColor(inactiveColor);
            sideBar8.setVisibility(View.GONE);
        }

        // ***************************************
        // Arayüzü yeniliyoruz...
        // ***************************************

        // Sayacı hesapla ve göster
        refreshCounters();


        // Klavyeden bir ok teması geldiğinde klavyeyi kapat ve TextEdit alanındaki odağı kaybet
        // Sayaç 1
        counterName1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Ends editing of label 1 when the keyboard's done action arrives. Returning true
            // marks the action as consumed. Any other action returns false and is left to the
            // default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Focus is cleared before hideKeyboard runs, which is why hideKeyboard accepts a
                // null focused view. The edited text is not saved here; onPause reads it from the
                // field.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName1.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 2
        counterName2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same done handling as counter 1, but it clears focus only on label 2.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName2.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 3
        counterName3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Label 3 repeats the done handling; the listener acts only on its own field.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName3.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 4
        counterName4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName4.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 5
        counterName5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName5.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 6
        counterName6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName6.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 7
        counterName7.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName7.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Sayaç 8
        counterName8.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The last label listener follows the same rule: done clears focus and hides the
                // keyboard, and any other action falls through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    counterName8.clearFocus();
                    hideKeyboard(MainActivity.this);
                    return true;
                }
                return false;
            }
        });


        // ***************************************
        // Burada butonlara işlev atıyoruz...
        // ***************************************

        // Sayacın rengini değiştirme
        // Sayaç 1
        colorButton1.setOnClickListener(new View.OnClickListener() {
            // Each click moves counter 1 to the next of 17 palette entries, 0 to 16, and wraps
            // back to 0 after 16.
            @Override
            public void onClick(View v) {
                // Worked example: index 15 becomes 16, and 16 becomes 0. Any value of 16 or more,
                // such as an out-of-range stored 20, also goes to 0, while a negative stored value
                // counts up by one.
                if (colorIndex1 < 16) {
                    colorIndex1++;
                } else {
                    colorIndex1 = 0;
                }
                // The strip and the background are both repainted with the new index. The index
                // itself is written to preferences only in onPause.
                sideBar1.setBackgroundColor(getColorForIndex(colorIndex1));
                barBackground1.setBackgroundColor(getColorForIndex(colorIndex1));
            }
        });

        // Sayaç 2
        colorButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counter 2 follows the same wrap rule, from 16 back to 0, on its own index.
                if (colorIndex2 < 16) {
                    colorIndex2++;
                } else {
                    colorIndex2 = 0;
                }
                sideBar2.setBackgroundColor(getColorForIndex(colorIndex2));
                barBackground2.setBackgroundColor(getColorForIndex(colorIndex2));
            }
        });

        // Sayaç 3
        colorButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorIndex3 < 16) {
                    colorIndex3++;
                } else {
                    colorIndex3 = 0;
                }
                sideBar3.setBackgroundColor(getColorForIndex(colorIndex3));
                barBackground3.setBackgroundColor(getColorForIndex(colorIndex3));
            }
        });

        // Sayaç 4
        colorButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorIndex4 < 16) {
                    colorIndex4++;
                } else {
                    colorIndex4 = 0;
                }
                sideBar4.setBackgroundColor(getColorForIndex(colorIndex4));
                barBackground4.setBackgroundColor(getColorForIndex(colorIndex4));
            }
        });

        // Sayaç 5
        colorButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorIndex5 < 16) {
                    colorIndex5++;
                } else {
                    colorIndex5 = 0;
                }
                sideBar5.setBackgroundColor(getColorForIndex(colorIndex5));
                barBackground5.setBackgroundColor(getColorForIndex(colorIndex5));
            }
        });

        // Sayaç 6
        colorButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorIndex6 < 16) {
                    colorIndex6++;
                } else {
                    colorIndex6 = 0;
                }
                sideBar6.setBackgroundColor(getColorForIndex(colorIndex6));
                barBackground6.setBackgroundColor(getColorForIndex(colorIndex6));
            }
        });

        // Sayaç 7
        colorButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorIndex7 < 16) {
                    colorIndex7++;
                } else {
                    colorIndex7 = 0;
                }
                sideBar7.setBackgroundColor(getColorForIndex(colorIndex7));
                barBackground7.setBackgroundColor(getColorForIndex(colorIndex7));
            }
        });

        // Sayaç 8
        colorButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counter 8 uses the same cycle; each colour button changes only its own counter's
                // index and views.
                if (colorIndex8 < 16) {
                    colorIndex8++;
                } else {
                    colorIndex8 = 0;
                }
                sideBar8.setBackgroundColor(getColorForIndex(colorIndex8));
                barBackground8.setBackgroundColor(getColorForIndex(colorIndex8));
            }
        });


        // Sayacı sıfırlama
        // Sayaç 1
        resetButton1.setOnClickListener(new View.OnClickListener() {
            // Reset sets only counter 1 to 0. refreshCounters then redraws all eight count views,
            // and the other counts stay as they were.
            @Override
            public void onClick(View v) {
                // The reset button is disabled while the counter's switch is off, so this handler
                // can only run for an enabled counter.
                count1 = 0;
                refreshCounters();
            }
        });

        // Sayaç 2
        resetButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counter 2's reset works the same way and changes only count2.
                count2 = 0;
                refreshCounters();
            }
        });

        // Sayaç 3
        resetButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count3 = 0;
                refreshCounters();
            }
        });

        // Sayaç 4
        resetButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count4 = 0;
                refreshCounters();
            }
        });

        // Sayaç 5
        resetButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count5 = 0;
                refreshCounters();
            }
        });

        // Sayaç 6
        resetButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count6 = 0;
                refreshCounters();
            }
        });

        // Sayaç 7
        resetButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count7 = 0;
                refreshCounters();
            }
        });

        // Sayaç 8
        resetButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count8 = 0;
                refreshCounters();
            }
        });


        // Sayacı artırma
        // Sayaç 1
        incrementButton1.setOnClickListener(new View.OnClickListener() {
            // Each click adds exactly one. The increment and decrement buttons stay clickable
            // whatever the switch state, since only the label field and reset button are disabled.
            @Override
            public void onClick(View v) {
                // int arithmetic wraps at Integer.MAX_VALUE, so one more click at that value gives
                // Integer.MIN_VALUE.
                count1++;
                refreshCounters();
            }
        });

        // Sayaç 2
        incrementButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counter 2 increments its own field and then redraws every counter.
                count2++;
                refreshCounters();
            }
        });

        // Sayaç 3
        incrementButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count3++;
                refreshCounters();
            }
        });

        // Sayaç 4
        incrementButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count4++;
                refreshCounters();
            }
        });

        // Sayaç 5
        incrementButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count5++;
                refreshCounters();
            }
        });

        // Sayaç 6
        incrementButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count6++;
                refreshCounters();
            }
        });

        // Sayaç 7
        incrementButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count7++;
                refreshCounters();
            }
        });

        // Sayaç 8
        incrementButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count8++;
                refreshCounters();
            }
        });

        // Sayacı azaltma
        // Sayaç 1
        decrementButton1.setOnClickListener(new View.OnClickListener() {
            // Decrement has no floor. From 0, one click gives -1, which refreshCounters formats as
            // -1 and, below SDK 26, sizes at 80 - 2 * 7 = 66.
            @Override
            public void onClick(View v) {
                count1--;
                refreshCounters();
            }
        });

        // Sayaç 2
        decrementButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counter 2's decrement likewise changes only count2 before the shared redraw.
                count2--;
                refreshCounters();
            }
        });

        // Sayaç 3
        decrementButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count3--;
                refreshCounters();
            }
        });

        // Sayaç 4
        decrementButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count4--;
                refreshCounters();
            }
        });

        // Sayaç 5
        decrementButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count5--;
                refreshCounters();
            }
        });

        // Sayaç 6
        decrementButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count6--;
                refreshCounters();
            }
        });

        // Sayaç 7
        decrementButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count7--;
                refreshCounters();
            }
        });

        // Sayaç 8
        decrementButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count8--;
                refreshCounters();
            }
        });


        // Sayacı aktif/pasif yapma
        enableSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Toggling counter 1 shows or hides its side strip and enables or disables its label
            // and reset button. The count, the colour and the increment and decrement buttons are
            // left alone.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is the new state. The startup branch in onCreate applies the same four
                // effects, so the two must change together.
                if (isChecked) {
                    sideBar1.setVisibility(View.VISIBLE);
                    counterName1.setEnabled(true);
                    resetButton1.setEnabled(true);
                    resetButton1.setTextColor(activeColor);
                } else {
                    sideBar1.setVisibility(View.GONE);
                    counterName1.setEnabled(false);
                    resetButton1.setEnabled(false);
                    resetButton1.setTextColor(inactiveColor);
                }
            }
        });

        // Switches 2 to 8 repeat the counter-1 listener on their own views. The switch state
        // itself is saved only in onPause, by reading isChecked.
        enableSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar2.setVisibility(View.VISIBLE);
                    counterName2.setEnabled(true);
                    resetButton2.setEnabled(true);
                    resetButton2.setTextColor(activeColor);
                } else {
                    sideBar2.setVisibility(View.GONE);
                    counterName2.setEnabled(false);
                    resetButton2.setEnabled(false);
                    resetButton2.setTextColor(inactiveColor);
                }
            }
        });

        enableSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar3.setVisibility(View.VISIBLE);
                    counterName3.setEnabled(true);
                    resetButton3.setEnabled(true);
                    resetButton3.setTextColor(activeColor);
                } else {
                    sideBar3.setVisibility(View.GONE);
                    counterName3.setEnabled(false);
                    resetButton3.setEnabled(false);
                    resetButton3.setTextColor(inactiveColor);
                }
            }
        });

        enableSwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar4.setVisibility(View.VISIBLE);
                    counterName4.setEnabled(true);
                    resetButton4.setEnabled(true);
                    resetButton4.setTextColor(activeColor);
                } else {
                    sideBar4.setVisibility(View.GONE);
                    counterName4.setEnabled(false);
                    resetButton4.setEnabled(false);
                    resetButton4.setTextColor(inactiveColor);
                }
            }
        });

        enableSwitch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar5.setVisibility(View.VISIBLE);
                    counterName5.setEnabled(true);
                    resetButton5.setEnabled(true);
                    resetButton5.setTextColor(activeColor);
                } else {
                    sideBar5.setVisibility(View.GONE);
                    counterName5.setEnabled(false);
                    resetButton5.setEnabled(false);
                    resetButton5.setTextColor(inactiveColor);
                }
            }
        });

        enableSwitch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar6.setVisibility(View.VISIBLE);
                    counterName6.setEnabled(true);
                    resetButton6.setEnabled(true);
                    resetButton6.setTextColor(activeColor);
                } else {
                    sideBar6.setVisibility(View.GONE);
                    counterName6.setEnabled(false);
                    resetButton6.setEnabled(false);
                    resetButton6.setTextColor(inactiveColor);
                }
            }
        });

        enableSwitch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar7.setVisibility(View.VISIBLE);
                    counterName7.setEnabled(true);
                    resetButton7.setEnabled(true);
                    resetButton7.setTextColor(activeColor);
                } else {
                    sideBar7.setVisibility(View.GONE);
                    counterName7.setEnabled(false);
                    resetButton7.setEnabled(false);
                    resetButton7.setTextColor(inactiveColor);
                }
            }
        });

        // This is the last listener registered; once it is attached, all eight counters are fully
        // wired and onCreate returns.
        enableSwitch8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sideBar8.setVisibility(View.VISIBLE);
                    counterName8.setEnabled(true);
                    resetButton8.setEnabled(true);
                    resetButton8.setTextColor(activeColor);
                } else {
                    sideBar8.setVisibility(View.GONE);
                    counterName8.setEnabled(false);
                    resetButton8.setEnabled(false);
                    resetButton8.setTextColor(inactiveColor);
                }
            }
        });
    }

    /**
     * Maps a palette index from 0 to 16 onto the colour resources zebraRenk0 to zebraRenk16. Each
     * resource goes through a.e.e.a_2.a with the application context, and the int returned is used
     * by callers as a background colour.
     */
    public final int getColorForIndex(int colorIndex) {

        // Index 3, for example, selects zebraRenk3. Indices are matched exactly, with no clamping
        // or modulo, so callers keep them in 0 to 16.
        switch (colorIndex) {
            case 0:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk0);
                break;
            case 1:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk1);
                break;
            case 2:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk2);
                break;
            case 3:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk3);
                break;
            case 4:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk4);
                break;
            case 5:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk5);
                break;
            case 6:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk6);
                break;
            case 7:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk7);
                break;
            case 8:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk8);
                break;
            case 9:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk9);
                break;
            case 10:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk10);
                break;
            case 11:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk11);
                break;
            case 12:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk12);
                break;
            case 13:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk13);
                break;
            case 14:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk14);
                break;
            case 15:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk15);
                break;
            case 16:
                colorResult = a.e.e.a_2.a(getApplicationContext(), R.color.zebraRenk16);
                break;


        }

        // With no default case, an unmatched index reaches this line and returns colorResult as
        // the previous call left it.
        return colorResult;
    }

    /**
     * Reformats every count and rewrites all eight count views on each call, even when only one
     * count changed. Callers change a count field first and then call this.
     */
    public final void refreshCounters() {
        // Sayacı hesapla
        formattedCount1 = numberFormat.format(count1);
        // All eight strings are built before any view is touched, so the size step and the setText
        // calls below work from the same text.
        formattedCount2 = numberFormat.format(count2);
        formattedCount3 = numberFormat.format(count3);
        formattedCount4 = numberFormat.format(count4);
        formattedCount5 = numberFormat.format(count5);
        formattedCount6 = numberFormat.format(count6);
        formattedCount7 = numberFormat.format(count7);
        formattedCount8 = numberFormat.format(count8);

        // Sayacı yenile

        // Android sürümü 26'dan küçükse, yani Android 8.0 dahil değilse
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.O ) {
            // Sayı uzunluğuna bağlı olarak yazı boyutunu yeniden ayarlayıp, bu değeri yazı boyutu olarak  yazdıracağız.

            // Sayaç uzunluğu*textSizeStep kadar yazı boyutunu azaltırız
            countView1.setTextSize(80 - (formattedCount1.length() * textSizeStep));
            // The shrink applies only below SDK 26; from 26 on this method leaves the text size
            // alone. The one-argument setTextSize takes scaled pixels. Worked numbers: 0 gives 80
            // - 1 * 7 = 73, 99 gives 66, and 12,345 gives 80 - 6 * 7 = 38. Separators and any
            // minus sign count as characters.
            countView2.setTextSize(80 - (formattedCount2.length() * textSizeStep));
            countView3.setTextSize(80 - (formattedCount3.length() * textSizeStep));
            countView4.setTextSize(80 - (formattedCount4.length() * textSizeStep));
            countView5.setTextSize(80 - (formattedCount5.length() * textSizeStep));
            countView6.setTextSize(80 - (formattedCount6.length() * textSizeStep));
            countView7.setTextSize(80 - (formattedCount7.length() * textSizeStep));
            countView8.setTextSize(80 - (formattedCount8.length() * textSizeStep));

        }

        // Text is set after the optional resize, so each view draws the new string at its new
        // size.
        countView1.setText(formattedCount1);
        countView2.setText(formattedCount2);
        countView3.setText(formattedCount3);
        countView4.setText(formattedCount4);
        countView5.setText(formattedCount5);
        countView6.setText(formattedCount6);
        countView7.setText(formattedCount7);
        countView8.setText(formattedCount8);
    }


    // Bu bölüm uygulamadan çıkıldığında/durum çubuğuna alındığında, yani durdurma ile çalışır.
    @Override
    public void onPause() {
        // Verileri shared preferences'a kaydedeceğimiz için Editor fonksiyonunu kullanacağız...
        SharedPreferences.Editor prefEditor = prefs.edit();

        // Widgetlara uygulamadaki her değişikliğe uygun güncelleme göndermek için bir aksiyon oluştururuz...
        Intent broadcastIntent1 = new Intent(getBaseContext(), C1.class);
        // Each of the eight intents is explicit, naming C1 through C8 in turn, and carries the
        // action string update_widget. They are only built here and are sent after the commit
        // below.
        broadcastIntent1.setAction("update_widget");

        Intent broadcastIntent2 = new Intent(getBaseContext(), C2.class);
        broadcastIntent2.setAction("update_widget");

        Intent broadcastIntent3 = new Intent(getBaseContext(), C3.class);
        broadcastIntent3.setAction("update_widget");

        Intent broadcastIntent4 = new Intent(getBaseContext(), C4.class);
        broadcastIntent4.setAction("update_widget");

        Intent broadcastIntent5 = new Intent(getBaseContext(), C5.class);
        broadcastIntent5.setAction("update_widget");

        Intent broadcastIntent6 = new Intent(getBaseContext(), C6.class);
        broadcastIntent6.setAction("update_widget");

        Intent broadcastIntent7 = new Intent(getBaseContext(), C7.class);
        broadcastIntent7.setAction("update_widget");

        Intent broadcastIntent8 = new Intent(getBaseContext(), C8.class);
        broadcastIntent8.setAction("update_widget");

        // Verileri yukarıda tanımlı shared preferences objesine anahtar kelimeyle birlikte yazdırıyoruz...

        // Renkler
        prefEditor.putInt("renk1", colorIndex1);
        // Colour indices are saved under the same renk keys that onCreate reads, so renaming a key
        // in one place needs the same change in the other.
        prefEditor.putInt("renk2", colorIndex2);
        prefEditor.putInt("renk3", colorIndex3);
        prefEditor.putInt("renk4", colorIndex4);
        prefEditor.putInt("renk5", colorIndex5);
        prefEditor.putInt("renk6", colorIndex6);
        prefEditor.putInt("renk7", colorIndex7);
        prefEditor.putInt("renk8", colorIndex8);

        // Sayaç değerleri
        prefEditor.putInt("sayac1", count1);
        // Counts are stored as ints, so negative and large values come back exactly in the next
        // onCreate.
        prefEditor.putInt("sayac2", count2);
        prefEditor.putInt("sayac3", count3);
        prefEditor.putInt("sayac4", count4);
        prefEditor.putInt("sayac5", count5);
        prefEditor.putInt("sayac6", count6);
        prefEditor.putInt("sayac7", count7);
        prefEditor.putInt("sayac8", count8);

        // Etiketler
        prefEditor.putString("etiket1", String.valueOf(counterName1.getText()));
        // Labels are read from the fields at pause time, so text typed since the last done action
        // is saved as well. String.valueOf turns the editable text into a plain string.
        prefEditor.putString("etiket2", String.valueOf(counterName2.getText()));
        prefEditor.putString("etiket3", String.valueOf(counterName3.getText()));
        prefEditor.putString("etiket4", String.valueOf(counterName4.getText()));
        prefEditor.putString("etiket5", String.valueOf(counterName5.getText()));
        prefEditor.putString("etiket6", String.valueOf(counterName6.getText()));
        prefEditor.putString("etiket7", String.valueOf(counterName7.getText()));
        prefEditor.putString("etiket8", String.valueOf(counterName8.getText()));

        // Toggle durumları
        prefEditor.putBoolean("sayacAktifmi1", enableSwitch1.isChecked());
        // The switch is the only record of whether a counter is enabled, and onCreate restores it
        // from these sayacAktifmi keys.
        prefEditor.putBoolean("sayacAktifmi2", enableSwitch2.isChecked());
        prefEditor.putBoolean("sayacAktifmi3", enableSwitch3.isChecked());
        prefEditor.putBoolean("sayacAktifmi4", enableSwitch4.isChecked());
        prefEditor.putBoolean("sayacAktifmi5", enableSwitch5.isChecked());
        prefEditor.putBoolean("sayacAktifmi6", enableSwitch6.isChecked());
        prefEditor.putBoolean("sayacAktifmi7", enableSwitch7.isChecked());
        prefEditor.putBoolean("sayacAktifmi8", enableSwitch8.isChecked());


        // İlgili Shared Preferences dosyasını güncelliyoruz...
        prefEditor.commit();

        // Widgetları yenileyen aksiyonları çalıştırıyoruz...
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent1, PendingIntent.FLAG_CANCEL_CURRENT);
        // The commit above writes synchronously, so the stored values are in place before this
        // first send. Each PendingIntent uses request code 0, but because the intents name
        // different components they do not match each other. FLAG_CANCEL_CURRENT cancels any
        // earlier matching PendingIntent before this one is created.
        try {
            pendingIntent1.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent is only logged. Each send has its own try block, so a
            // failure for one target does not stop the rest.
            e.printStackTrace();
        }

        // Same send for C2, built from its own intent with the same request code and flag.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent2, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent2.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent3 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent3, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent3.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        // The remaining sends follow the same pattern for C4 and onward, each independent of the
        // others.
        PendingIntent pendingIntent4 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent4, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent4.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent5 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent5, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent5.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent6 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent6, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent6.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        PendingIntent pendingIntent7 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent7, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent7.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        // Last send, for C8. Its failure is also caught and logged, so the method always goes on
        // to the superclass call.
        PendingIntent pendingIntent8 = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent8, PendingIntent.FLAG_CANCEL_CURRENT);
        try {
            pendingIntent8.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        // super.onPause runs last, after all state is committed and every send has been attempted.
        super.onPause();
    }

}
