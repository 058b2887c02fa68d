// Stand-in for the Google Mobile Ads SDK, which is not served: its interstitial ad, under the name the app calls.
package i.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class n_2 {
    public final Context context;
    public String adUnitId;
    public c listener = new c();
    public boolean loaded;

    public n_2(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c listener) {
        this.listener = listener;
    }

    public void b(f request) {
        f.report(context, () -> {
            loaded = true;
            listener.y();
        }, () -> listener.o(f.ERROR_CODE_NETWORK_ERROR));
    }

    public boolean a() {
        return loaded;
    }

    /**
     * Shows a loaded ad once: it logs the ad unit, then reports the ad closed.
     */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "Showing interstitial " + adUnitId);
        new Handler(Looper.getMainLooper()).post(listener::m);
    }
}
