/*
 * Keeps one shared AdManager with a primary and a backup n_2 reference; getInstance() creates it
 * on its first call.
 */
package app.ads;

import i.d.b.a.a.n_2;

public class AdManager {
    public static AdManager instance;
    public n_2 primaryAd;
    public n_2 backupAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Shows the primary ad if it is ready, otherwise the backup ad.
    public void showAd() {
        n_2 ad;
        try {
            // When neither reference is non-null with a() true, nothing is shown. Any exception
            // from a() or f() is caught and ignored.
            if (this.primaryAd != null && this.primaryAd.a()) {
                ad = this.primaryAd;
            } else if (this.backupAd != null && this.backupAd.a()) {
                ad = this.backupAd;
            } else {
                return;
            }
            ad.f();
        } catch (Exception e) {
        }
    }
}
