// Stand-in for the Google Mobile Ads SDK, which is not served: its app-open ad and that ad's load callback, under the names the app calls.
package i.d.b.a.a.w;

public abstract class a {
    public static class a_2 {
        public void onAppOpenAdLoaded(a ad) {
        }
    }
}
