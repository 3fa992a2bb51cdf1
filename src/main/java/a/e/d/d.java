/*
 * An Activity that first offers each key event to n.b on the window's decor view and otherwise
 * passes it to a.e.k.c.a, giving itself as the fallback handler; before saving instance state it
 * also hands a state value to the i held in b.
 */
package a.e.d;

import a.e.k.n;
import a.j.h;
import a.j.i;
import a.j.p;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class d extends Activity implements h, a.e.k.c.a_2 {
    public i b;

    public d() {
        this.b = new i(this);
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        final View decorView = this.getWindow().getDecorView();
        return (decorView != null && n.b(decorView, keyEvent)) || a.e.k.c.a(this, decorView, this, keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(final KeyEvent keyEvent) {
        final View decorView = this.getWindow().getDecorView();
        return (decorView != null && n.b(decorView, keyEvent)) || super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        this.b.a(a.j.e.b_2.CREATED);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public boolean a(final KeyEvent keyEvent) {
        // Calls the framework's own dispatch directly, skipping the override above, so a call that
        // comes through here does not enter that override again.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        p.a(this);
    }
}
