// Stand-in for the Google Mobile Ads SDK, which is not served: its full-screen content callback, under the name the app calls.
package i.d.b.a.a;

public class m_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
