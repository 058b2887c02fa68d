// Stand-in for the Google Mobile Ads SDK, which is not served: what creates the service that loads an app-open ad.
package i.d.b.a.e.a;

import android.content.Context;

import i.d.b.a.a.f;

public class xk2 {
    public final Context context;

    public xk2(sk2 clientFactory, Context context, ik2 size, String adUnitId, ya adapterCreator) {
        this.context = context;
    }

    /**
     * The service hands a loaded ad to the callback given through v3 once K2 asks for it, or logs
     * the failure when no network is active.
     */
    public Object b(Context unused, boolean unusedFlag) {
        return new tl2() {
            public fg2 callback;

            @Override
            public void C3(nk2 orientation) {
            }

            @Override
            public void v3(fg2 callback) {
                this.callback = callback;
            }

            @Override
            public void K2(nn2 request) {
                f.report(context, () -> callback.callback.onAppOpenAdLoaded(new hg2(callback.adUnitId)),
                        () -> i.d.b.a.a.a0.a.a2("App open ad failed to load: no network"));
            }
        };
    }
}
