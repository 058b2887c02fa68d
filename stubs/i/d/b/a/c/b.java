// Stand-in for the Google Mobile Ads SDK, which is not served: its object wrapper, under the name the app calls.
package i.d.b.a.c;

public class b<T> {
    public final T object;

    public b(T object) {
        this.object = object;
    }
}
