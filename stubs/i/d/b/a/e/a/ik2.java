// Stand-in for the Google Mobile Ads SDK, which is not served: the size of an app-open ad.
package i.d.b.a.e.a;

public class ik2 {
    public static ik2 e() {
        return new ik2();
    }
}
