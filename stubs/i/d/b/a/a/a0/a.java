// Stand-in for the Google Mobile Ads SDK, which is not served: its log, under the name the app calls.
package i.d.b.a.a.a0;

import android.util.Log;

public class a {
    public static void T1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void a2(String message) {
        Log.w("Ads", message);
    }
}
