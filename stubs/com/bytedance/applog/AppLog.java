// Stand-in for the ByteDance ad-tracking SDK: logs each call and its arguments.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    /**
     * Only logs the config; the real init starts the SDK.
     */
    public static void init(Context context, InitConfig config) { Log.d("AppLog", "init " + config); }

    public static void onResume(Context context) { Log.d("AppLog", "onResume " + context.getClass().getSimpleName()); }

    public static void onPause(Context context) { Log.d("AppLog", "onPause " + context.getClass().getSimpleName()); }
}
