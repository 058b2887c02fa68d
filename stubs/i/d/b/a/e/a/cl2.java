// Stand-in for the Google Mobile Ads SDK, which is not served: its client, which holds the client factory.
package i.d.b.a.e.a;

public class cl2 {
    public static final cl2 j = new cl2();
    public final sk2 b = new sk2();
}
