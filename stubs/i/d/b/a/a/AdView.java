// Stand-in for the Google Mobile Ads SDK, which is not served: its banner view, which the app's banner helper creates.
package i.d.b.a.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner that shows its ad unit as text.
 */
public class AdView extends TextView {
    public c listener = new c();

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Sizes the banner to the ad size, in dp. */
    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (size.width * density));
        setMinHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        setText(adUnitId);
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void loadAd(f request) {
        f.report(getContext(), () -> listener.y(), () -> listener.o(f.ERROR_CODE_NETWORK_ERROR));
    }
}
