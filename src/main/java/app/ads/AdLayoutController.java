/*
 * Switches a RelativeLayout's visibility from callbacks: o(int) hides it with GONE, y() shows it,
 * and B, h, m and x are overridden to do nothing.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

public final class AdLayoutController extends i.d.b.a.a.c {
    public final RelativeLayout container;
    public AdLayoutController(RelativeLayout relativeLayout) {
        this.container = relativeLayout;
    }

    @Override
    public void B() {
    }

    @Override
    public void h() {
    }

    @Override
    public void m() {
    }

    @Override
    public void o(int i2) {
        this.container.setVisibility(View.GONE);
    }

    @Override
    public void x() {
    }

    @Override
    public void y() {
        this.container.setVisibility(View.VISIBLE);
    }
}
