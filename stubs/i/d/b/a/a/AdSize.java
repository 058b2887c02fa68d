// Stand-in for the Google Mobile Ads SDK, which is not served: the size of a banner.
package i.d.b.a.a;

/**
 * A banner's width and height in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
