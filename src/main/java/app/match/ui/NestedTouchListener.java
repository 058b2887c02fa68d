/*
 * Touch listener that asks the scroll container's parent to stop intercepting, then returns false
 * so the touched view still handles the event.
 */
package app.match.ui;

import android.view.MotionEvent;
import android.view.View;

public class NestedTouchListener implements View.OnTouchListener {

    public final MatchFragment fragment;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Keep the parent from intercepting touch events.
        fragment.scrollContainer.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public NestedTouchListener(MatchFragment fragment) {
        this.fragment = fragment;
    }
}
