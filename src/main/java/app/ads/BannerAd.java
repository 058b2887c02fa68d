package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import i.d.b.a.a.AdSize;
import i.d.b.a.a.AdView;
import i.d.b.a.a.f;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

/**
 * The banner of a screen: the banner goes into container, and adLayout shows once it has loaded
 * and hides when it fails.
 */
public class BannerAd {
    public static void show(Activity activity, FrameLayout container, RelativeLayout adLayout) {
        AdView banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(activity.getString(R.string.AdMob_ID_Banner));
        banner.setAdListener(new AdLayoutController(adLayout));
        container.addView(banner);
        banner.loadAd(new f(new f.a()));
    }
}
