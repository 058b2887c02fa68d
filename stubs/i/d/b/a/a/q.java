// Stand-in for the Google Mobile Ads SDK, which is not served: its argument check, under the name the app calls.
package i.d.b.a.a;

public class q {
    public static <T> T g(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
