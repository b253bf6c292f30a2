/*
 * Reports game events through AppLog and GameReportHelper, and reads the install channel and
 * version from HumeSDK. The constructor parses id, currency and channel from analyticsconfig.json.
 * init() builds an InitConfig from id and channel and starts AppLog on the activity held by
 * TopManager. A payment request and a payment success both go through onEventPurchase and differ
 * only in the success flag. Only the constructor and init catch exceptions; the event methods let
 * failures reach the caller.
 */
package com.lanlevio.top.tracking;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.hume.readapk.HumeSDK;
import com.core.sdk.module.TopRoleModule;
import com.core.sdk.platfrom.TopManager;
import com.core.sdk.plugin.analytics.YZXTopAnalyticsPlugin;
import com.core.sdk.utils.SDKTools;

import org.json.JSONObject;

public class TopAnalytics implements YZXTopAnalyticsPlugin {

    public static final String TAG = "TopAnalytics";
    /**
     * These fields are filled in the order id, currency, channel; when a key is missing, getString
     * throws and the remaining fields stay null.
     */
    private String id ,channel ,currency;
    private Context mContext = TopManager.getInstance().getActivity();

    public TopAnalytics() {
        try {
            String tracking = SDKTools.getJson(mContext, "analyticsconfig.json");
            Log.d("YZX_1.2.1", "Assets 配置文件" + tracking);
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
            Log.d("YZX_1.2.1", "自有SDK:追踪初始化成功");
            Log.d(TAG, "头条初始化");
            Log.d(TAG, "id:" + id);
            Log.d(TAG, "id:" + channel);
            // If the constructor failed part-way, id or channel may be null here, and InitConfig
            // receives them unchanged.
            InitConfig config = new InitConfig(id, channel);
            config.setUriConfig(0);
            config.setEnablePlay(true);
            config.setAutoStart(true);
            // AppLog receives the activity captured when the object was built, not the application
            // context.
            AppLog.init(mContext, config);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "头条初始化错误");
        }
    }

    @Override
    public void payRequest(String orderId, String productId, int Price, String rolename) {
        Log.d("YZX_1.2.1", "自有SDK:追踪下单上报成功");
        // An order placement is recorded as an unsuccessful purchase (false) with quantity 1, the
        // configured currency and the int price as received.
        GameReportHelper.onEventPurchase(currency, productId, orderId, 1, rolename, "¥", false, Price);
    }

    @Override
    public void paySuccess(String orderId, String productId, int Price, String rolename) {
        Log.d(TAG, "paySuccess");
        Log.d(TAG, "paySuccess:" + currency);
        Log.d(TAG, "paySuccess:" + productId);
        Log.d(TAG, "paySuccess:" + orderId);
        Log.d(TAG, "paySuccess:" + rolename);
        Log.d(TAG, "paySuccess:" + Price);
        Log.d("YZX_1.2.1", "自有SDK:追踪支付上报成功");
        // This call is identical to payRequest except that the success flag is true.
        GameReportHelper.onEventPurchase(currency, productId, orderId, 1, rolename, "¥", true, Price);
    }

    @Override
    public void login(String userId) {
        Log.d("YZX_1.2.1", "自有SDK:追踪登录上报成功");
        Log.d(TAG, "login");
        GameReportHelper.onEventLogin(userId, true);
    }

    @Override
    public void register() {
        Log.d("YZX_1.2.1", "自有SDK:追踪注册上报成功");
        Log.d(TAG, "register");
        // The literal "register" is passed as the registration method.
        GameReportHelper.onEventRegister("register", true);
    }


    @Override
    public void createRole(TopRoleModule topRoleModule) {
        Log.d("YZX_1.2.1", "自有SDK:追踪注册上报成功");
        Log.d(TAG, "createRole");
        GameReportHelper.onEventCreateGameRole(topRoleModule.getRoleid());
    }

    @Override
    public void updateLevel(TopRoleModule topRoleModule) {
        Log.d(TAG, "updateLevel");
        // Integer.valueOf throws NumberFormatException for a level such as "Lv12" or null, and
        // nothing here catches it.
        GameReportHelper.onEventUpdateLevel(Integer.valueOf(topRoleModule.getRolelevel()));
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // This call and AppLog.onPause take the same activity, so each resume matches a later
        // pause.
        AppLog.onResume(mContext);

    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        AppLog.onPause(mContext);
    }


    @Override
    public String getTTChannel() {
        Log.d(TAG, "Channel:" + HumeSDK.getChannel(mContext));
        // The returned channel comes from a second getChannel call rather than from the logged
        // value.
        return HumeSDK.getChannel(mContext);
    }

    @Override
    public String getTTVersion() {
        Log.d(TAG, "Version:" + HumeSDK.getVersion());
        return HumeSDK.getVersion();
    }
}
