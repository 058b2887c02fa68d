// Stand-in for the Google Mobile Ads SDK, which is not served: its ad listener, under the name the app calls.
package i.d.b.a.a;

/**
 * Hears an ad's events: y() loaded, o(int) failed to load with an error code, m() closed. B(), h()
 * and x() stand for the other events, which this stand-in never sends.
 */
public class c {
    public void B() {
    }

    public void h() {
    }

    public void m() {
    }

    public void o(int errorCode) {
    }

    public void x() {
    }

    public void y() {
    }
}
