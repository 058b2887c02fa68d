package privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AppOpenManager.
 */

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @java.lang.Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatches are ignored because onStart is bound to ON_START only.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // skip the call if the logger has already seen it
        // Bit 1 of the per-method mask marks onStart as delivered. A repeated dispatch for the
        // same event then runs it only once.
        if (!logger.approveCall("onStart", 1)) {
          return;
        }
      }
      appOpenManager.onStart();
    }

  }
}
