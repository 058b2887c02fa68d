// Stand-in for com.android.support (not served), which swipy 1.2.3 was built against: the methods it calls.
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public final class ViewCompat {
    public static boolean canScrollVertically(View v, int direction) { return v.canScrollVertically(direction); }
    public static float getScaleX(View v) { return v.getScaleX(); }
    public static void setScaleX(View v, float s) { v.setScaleX(s); }
    public static void setScaleY(View v, float s) { v.setScaleY(s); }
    /**
     * Calls View.setElevation directly, unlike support ViewCompat, which does nothing below API
     * 21.
     */
    public static void setElevation(View v, float e) { v.setElevation(e); }
    public static void setLayerType(View v, int type, Paint p) { v.setLayerType(type, p); }
    public static void setChildrenDrawingOrderEnabled(ViewGroup g, boolean on) {
        androidx.core.view.ViewCompat.setChildrenDrawingOrderEnabled(g, on);
    }
}
