/*
 * Lazily created singleton that loads the tracking plugin. init reads the asset
 * analyticsconfig.json, takes its "plugin" entry as a class name, instantiates that class
 * reflectively and calls its init. YZXSDK and YZXGameSDK later fetch the plugin through getPlugin,
 * so init must run first.
 */
package com.core.sdk.platfrom;

import android.app.Activity;
import android.util.Log;

import com.core.sdk.plugin.analytics.YZXTopAnalyticsPlugin;
import com.core.sdk.utils.SDKTools;

import org.json.JSONObject;

public class TopManager {
    private static TopManager instance;
    private Activity activity;
    private YZXTopAnalyticsPlugin plugin;

    public static TopManager getInstance() {
        if (instance == null) {
            instance = new TopManager();
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public YZXTopAnalyticsPlugin getPlugin() {
        return plugin;
    }

    public void init(Activity activity) {
        this.activity = activity;
        try {
            String name = new JSONObject(SDKTools.getJson(activity, "analyticsconfig.json")).getString("plugin");
            // The named class needs a public no-argument constructor and must implement
            // YZXTopAnalyticsPlugin, or newInstance or the cast throws.
            plugin = (YZXTopAnalyticsPlugin) Class.forName(name).newInstance();
            plugin.init();
        } catch (Exception e) {
            // Any failure is only logged; plugin then keeps its earlier value, which is null on a
            // first call.
            e.printStackTrace();
            Log.d("TopAnalytics", "追踪插件加载失败");
        }
    }
}
