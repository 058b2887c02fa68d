// Stand-in for com.android.support (not served), which swipy 1.2.3 was built against: the methods it calls.
package android.support.v4.view;

import android.view.MotionEvent;

public final class MotionEventCompat {
    public static int getActionMasked(MotionEvent e) { return e.getActionMasked(); }
    public static int getActionIndex(MotionEvent e) { return e.getActionIndex(); }
    public static int findPointerIndex(MotionEvent e, int id) { return e.findPointerIndex(id); }
    public static int getPointerId(MotionEvent e, int index) { return e.getPointerId(index); }
    public static float getY(MotionEvent e, int index) { return e.getY(index); }
}
