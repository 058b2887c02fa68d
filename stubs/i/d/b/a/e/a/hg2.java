// Stand-in for the Google Mobile Ads SDK, which is not served: its app-open ad: a shows it, b holds the callback that hears it shown and dismissed.
package i.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import i.d.b.a.a.m_2;

public class hg2 extends i.d.b.a.a.w.a {
    public final String adUnitId;
    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();

    public hg2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Callbacks {
        public m_2 b = new m_2();
    }

    public class Presenter {
        /**
         * Logs the ad unit, reports the ad shown, then reports it dismissed.
         */
        public void R3(i.d.b.a.c.b<?> activity, Callbacks callbacks) throws RemoteException {
            Log.i("Ads", "Showing app open ad " + adUnitId);
            callbacks.b.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(callbacks.b::onAdDismissedFullScreenContent);
        }
    }
}
