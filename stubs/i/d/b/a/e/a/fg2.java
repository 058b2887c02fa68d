// Stand-in for the Google Mobile Ads SDK, which is not served: the load callback of an app-open ad with its ad unit.
package i.d.b.a.e.a;

import i.d.b.a.a.w.a;

public class fg2 {
    public final a.a_2 callback;
    public final String adUnitId;

    public fg2(a.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
