/*
 * Forwards game events to the TurboAgent SDK through the YZXTopAnalyticsPlugin interface. The
 * constructor reads id, currency and channel from analyticsconfig.json. init() builds a
 * TurboConfig from those values, starts the agent and reports app activation. Only the constructor
 * and init catch exceptions; every event method passes SDK or parsing failures to the caller.
 * onResume and onPause report page changes against the single activity captured when the object is
 * built.
 */
package com.lanlevio.top.tracking;

import android.app.Activity;
import android.util.Log;

import com.core.sdk.module.TopRoleModule;
import com.core.sdk.platfrom.TopManager;
import com.core.sdk.plugin.analytics.YZXTopAnalyticsPlugin;
import com.core.sdk.utils.SDKTools;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import org.json.JSONObject;

public class KsTopAnalytics  implements YZXTopAnalyticsPlugin {

    public static final String TAG = "TopAnalytics";
    private Activity mContext = TopManager.getInstance().getActivity();
    /**
     * These fields are filled in the order id, currency, channel, so a missing key leaves that
     * field and every later one null.
     */
    private String id ,channel ,currency;

    public KsTopAnalytics() {
        try {
            String tracking = SDKTools.getJson(mContext, "analyticsconfig.json");
            Log.d(TAG, "Assets 配置文件" + tracking);
            JSONObject jsonObject = new JSONObject(tracking);
            id = jsonObject.getString("id");
            currency = jsonObject.getString("currency");
            channel = jsonObject.getString("channel");

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Assets 配置文件有误");
        }
    }


    @Override
    public void init() {
        try {
            Log.d(TAG, "快手初始化");
            TurboConfig config = TurboConfig.TurboConfigBuilder.create(mContext)
                    .setAppId(id) // 快手统计后台注册的app体系
                    .setAppName(channel) // app名称
                    .setAppChannel(channel) // App发行渠道
                    .setEnableDebug(false)
                    .build();
            // onAppActive follows TurboAgent.init so activation is reported with the config just
            // built; if building or init throws, the catch skips both.
            TurboAgent.init(config);
            TurboAgent.onAppActive();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "快手错误");
        }
    }

    @Override
    public void payRequest(String orderId, String productId, int Price, String rolename) {
        Log.d(TAG, "payRequest");
        // Only the int price is reported, unconverted; the order id, product and role name are not
        // sent.
        TurboAgent.onOrderSubmit(Price);
    }

    @Override
    public void paySuccess(String orderId, String productId, int Price, String rolename) {
        Log.d(TAG, "快手支付成功");
        TurboAgent.onOrderPayed(Price);
    }

    @Override
    public void login(String userId) {
        // Login sends nothing to TurboAgent and only writes a log line.
        Log.d(TAG, "快手没有登录事件");
    }

    @Override
    public void register() {
        Log.d(TAG, "register");
        TurboAgent.onRegister();
    }


    @Override
    public void createRole(TopRoleModule topRoleModule) {
        Log.d(TAG, "createRole");
        TurboAgent.onGameCreateRole(topRoleModule.getRolename());
    }

    @Override
    public void updateLevel(TopRoleModule topRoleModule) {
        Log.d(TAG, "updateLevel");
        // A non-numeric or null level makes parseInt throw NumberFormatException, which is not
        // caught here.
        TurboAgent.onGameUpgradeRole(Integer.parseInt(topRoleModule.getRolelevel()));
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // This call and onPagePause use the same captured activity, so resume and pause events
        // refer to the same page.
        TurboAgent.onPageResume(mContext);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        TurboAgent.onPagePause(mContext);
    }

}
