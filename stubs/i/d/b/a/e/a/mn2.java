// Stand-in for the Google Mobile Ads SDK, which is not served: its request builder, which holds the test device ids.
package i.d.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class mn2 {
    public final Set<String> d = new HashSet<>();
}
