/*
 * When m() runs, builds an f from a fresh f.a and passes it to b() on the manager's backupAd,
 * which must already be set.
 */
package app.ads;

import i.d.b.a.a.f;
import i.d.b.a.a.n_2;

public class BackupAdLoader extends i.d.b.a.a.c {
    public final AdManager controller;

    public BackupAdLoader(AdManager adManager) {
        this.controller = adManager;
    }

    @Override
    public void o(int i2) {
    }

    @Override
    public void m() {
        n_2 ad = this.controller.backupAd;
        f.a requestBuilder = new f.a();
        ad.b(new f(requestBuilder));
    }

    @Override
    public void y() {
    }
}
