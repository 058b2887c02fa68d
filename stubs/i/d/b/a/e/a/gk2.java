// Stand-in for the Google Mobile Ads SDK, which is not served: the request of an app-open ad.
package i.d.b.a.e.a;

import android.content.Context;

public class gk2 {
    public static nn2 a(Context context, nn2 request) {
        return request;
    }
}
