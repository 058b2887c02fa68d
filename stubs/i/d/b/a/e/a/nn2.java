// Stand-in for the Google Mobile Ads SDK, which is not served: an ad request built from mn2.
package i.d.b.a.e.a;

public class nn2 {
    public nn2(mn2 builder) {
    }
}
