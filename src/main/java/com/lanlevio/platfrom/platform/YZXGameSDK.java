/*
 * Game-facing facade. init wires YZXSDK, the channel's SDKUtils and the registered lifecycle proxy
 * together, and the other calls pass straight to SDKUtils, YZXSDK or the proxy. Lifecycle methods
 * look up the current proxy from YZXSDK on every call, so a proxy registered later still receives
 * them.
 */
package com.lanlevio.platfrom.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Toast;

import com.core.sdk.platfrom.TopManager;
import com.lanlevio.game.ChannelOaid;
import com.lanlevio.game.SDKUtils;
import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;

public class YZXGameSDK {
    private static YZXGameSDK instance;

    public static YZXGameSDK getInstance() {
        if (instance == null) {
            instance = new YZXGameSDK();
        }
        return instance;
    }

    private ActivityProxyImlp proxy() {
        return YZXSDK.getInstance().getActivityProxy();
    }

    /**
     * YZXSDK.init runs first so TopManager and the OAID plugin exist, then the channel, then the
     * proxy's onCreate. The static init callback comes last and must already have been set through
     * YZXSDK.setinitCallback, because it is read without a check.
     */
    public void init(Activity activity, YZXInitCallback callback) {
        YZXSDK.getInstance().init(activity, callback, new ChannelOaid());
        SDKUtils.getInstance().init();
        proxy().onCreate();
        YZXSDK.getInitCallback().initSuc();
    }

    public void login(Activity activity) {
        SDKUtils.getInstance().login();
    }

    public void logOut() {
        SDKUtils.getInstance().logout();
    }

    public void pay(Activity activity, YZXPayParams payParams) {
        SDKUtils.getInstance().pay(payParams);
    }

    /**
     * Shows a toast saying this channel has no user center, using the Activity saved by
     * YZXSDK.init.
     */
    public void showUserCenter() {
        Toast.makeText(YZXSDK.getInstance().getActivity(), "小米渠道没有用户中心", Toast.LENGTH_SHORT).show();
    }

    public void exit() {
        SDKUtils.getInstance().exit();
    }

    public void showAuthentication(Activity activity) {
        YZXSDK.getInstance().showAuthentication();
    }

    public void submitExtraData(YZXAnalyticsParams analyticsParams) {
        SDKUtils.getInstance().submit(analyticsParams);
    }

    public void onBackPressed() {
        proxy().onBackPressed();
    }

    public void onStart() {
        proxy().onStart();
    }

    /**
     * Pause and resume also reach the tracking plugin, which TopManager must have loaded during
     * init.
     */
    public void onPause() {
        proxy().onPause();
        TopManager.getInstance().getPlugin().onPause();
    }

    public void onResume() {
        proxy().onResume();
        TopManager.getInstance().getPlugin().onResume();
    }

    public void onStop() {
        proxy().onStop();
    }

    public void onRestart() {
        proxy().onRestart();
    }

    public void onDestroy() {
        proxy().onDestroy();
    }

    public void onNewIntent(Intent intent) {
        proxy().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        proxy().onActivityResult(requestCode, resultCode, data);
    }

    public void attachBaseContext() {
        proxy().attachBaseContext();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        proxy().onConfigurationChanged(newConfig);
    }
}
