// Stand-in for the Kuaishou ad-tracking SDK: logs each call and its arguments.
package com.kwai.monitor.log;

import android.app.Activity;
import android.util.Log;

/**
 * Every method only logs; the real agent reports each event to its tracking service.
 */
public class TurboAgent {
    public static void init(TurboConfig config) { Log.d("TurboAgent", "init " + config); }

    public static void onAppActive() { Log.d("TurboAgent", "onAppActive"); }

    public static void onOrderSubmit(int amount) { Log.d("TurboAgent", "onOrderSubmit " + amount); }

    public static void onOrderPayed(int amount) { Log.d("TurboAgent", "onOrderPayed " + amount); }

    public static void onRegister() { Log.d("TurboAgent", "onRegister"); }

    public static void onGameCreateRole(String roleName) { Log.d("TurboAgent", "onGameCreateRole " + roleName); }

    public static void onGameUpgradeRole(int level) { Log.d("TurboAgent", "onGameUpgradeRole " + level); }

    public static void onPageResume(Activity activity) { Log.d("TurboAgent", "onPageResume " + activity.getClass().getSimpleName()); }

    public static void onPagePause(Activity activity) { Log.d("TurboAgent", "onPagePause " + activity.getClass().getSimpleName()); }
}
