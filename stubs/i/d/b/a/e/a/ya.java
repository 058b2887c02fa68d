// Stand-in for the Google Mobile Ads SDK, which is not served: its adapter creator.
package i.d.b.a.e.a;

public class ya {
}
