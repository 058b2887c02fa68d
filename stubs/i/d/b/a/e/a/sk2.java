// Stand-in for the Google Mobile Ads SDK, which is not served: its client factory.
package i.d.b.a.e.a;

public class sk2 {
}
