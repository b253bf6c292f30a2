// Stand-in for the ByteDance ad-tracking SDK's game events: logs each call and its arguments.
package com.bytedance.applog;

import android.util.Log;

import java.util.Arrays;

/**
 * Each method only logs; the real helper sends the event to its tracking service.
 */
public class GameReportHelper {
    public static void onEventPurchase(String type, String name, String id, int num, String channel, String currency, boolean isSuccess, int amount) {
        Log.d("GameReportHelper", "onEventPurchase " + Arrays.asList(type, name, id, num, channel, currency, isSuccess, amount));
    }

    public static void onEventLogin(String method, boolean isSuccess) { Log.d("GameReportHelper", "onEventLogin " + Arrays.asList(method, isSuccess)); }

    public static void onEventRegister(String method, boolean isSuccess) { Log.d("GameReportHelper", "onEventRegister " + Arrays.asList(method, isSuccess)); }

    public static void onEventCreateGameRole(String roleId) { Log.d("GameReportHelper", "onEventCreateGameRole " + roleId); }

    public static void onEventUpdateLevel(int level) { Log.d("GameReportHelper", "onEventUpdateLevel " + level); }
}
