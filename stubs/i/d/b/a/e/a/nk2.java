// Stand-in for the Google Mobile Ads SDK, which is not served: the orientation of an app-open ad.
package i.d.b.a.e.a;

public class nk2 {
    public nk2(int orientation) {
    }
}
