// Stand-in for the GDT ad-tracking SDK: logs each call and its arguments.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;

public class GDTAction {
    public static void init(Context context, String actionSetId, String secretKey, String channel) {
        // Only logs, showing a non-null secret key as ***; the real init starts the SDK.
        Log.d("GDTAction", "init " + Arrays.asList(actionSetId, secretKey == null ? null : "***", channel));
    }

    public static void setUserUniqueId(String userId) { Log.d("GDTAction", "setUserUniqueId " + userId); }

    public static void logAction(String type) { Log.d("GDTAction", "logAction " + type); }

    public static void logAction(String type, JSONObject params) { Log.d("GDTAction", "logAction " + type + " " + params); }
}
