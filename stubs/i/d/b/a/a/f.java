// Stand-in for the Google Mobile Ads SDK, which is not served: its ad request and request builder, under the names the app calls.
package i.d.b.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import i.d.b.a.e.a.mn2;

public class f {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public f(a builder) {
    }

    public static class a {
        public final mn2 a = new mn2();
    }

    /**
     * A load succeeds when a network is active and fails otherwise; its outcome arrives on the main
     * thread, as the SDK's callbacks do.
     */
    public static void report(Context context, Runnable loaded, Runnable failed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(network != null && network.isConnected() ? loaded : failed);
    }
}
