package privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager;

import h.o.d;
import h.o.e;
import h.o.i_2;
import h.o.n_2;

/**
 * Forwards lifecycle events to AppOpenManager.
 */

public class AppOpenManager_LifecycleAdapter implements d {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @java.lang.Override
  public void a(i_2 owner, e.a event, boolean onAny,
      n_2 logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatches are ignored because onStart is bound to ON_START only.
    if (onAny) {
      return;
    }
    if (event == e.a.ON_START) {
      if (hasLogger) {
        // skip the call if the logger has already seen it
        Integer calls = logger.a.get("onStart");
        // Bit 1 of the per-method mask marks onStart as delivered. A repeated dispatch for the
        // same event then runs it only once.
        int callMask = calls != null ? calls : 0;
        boolean wasCalled = (callMask & 1) != 0;
        logger.a.put("onStart", callMask | 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }

  }
}
