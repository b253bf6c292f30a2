/*
 * Reports game account, role and payment events to the GDTAction/ActionUtils tracking SDK through
 * the YZXTopAnalyticsPlugin interface. The constructor reads id, key and channel from
 * analyticsconfig.json using the activity that TopManager holds. init() passes these values to
 * GDTAction.init, and each event method then forwards to one ActionUtils or GDTAction call. init()
 * must succeed before onResume() reports anything, because isInit turns true only after
 * GDTAction.init returns without throwing. Config parsing, init and four of the six event methods
 * catch and print exceptions; login and createRole let them reach the caller.
 */
package com.lanlevio.top.tracking;

import android.content.Context;
import android.util.Log;

import com.core.sdk.module.TopRoleModule;
import com.core.sdk.platfrom.TopManager;
import com.core.sdk.plugin.analytics.YZXTopAnalyticsPlugin;
import com.core.sdk.utils.SDKTools;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

import org.json.JSONObject;

public class GDTTopAnalytics implements YZXTopAnalyticsPlugin {

    public static final String TAG = "TopAnalytics";
    /**
     * These fields are set in order by the constructor. getString throws on a missing key, so any
     * key not yet read stays null: if only "channel" is absent, actionSetID and appSecretKey are
     * set and channel is null.
     */
    private String actionSetID, appSecretKey, channel;
    /**
     * This flag is written only by init() and read only by onResume(), so START_APP is never
     * logged before a successful init.
     */
    private boolean isInit = false;

    /**
     * The field initializer runs before the constructor body, so the activity TopManager holds at
     * construction time is the one used for both config reading and init.
     */
    private Context mContext = TopManager.getInstance().getActivity();

    public GDTTopAnalytics() {
        try {
            String tracking = SDKTools.getJson(mContext, "analyticsconfig.json");
            // the config holds the secret key, so its content is not logged
            Log.d(TAG, "Assets 配置文件");
            JSONObject jsonObject = new JSONObject(tracking);
            actionSetID = jsonObject.getString("id");
            appSecretKey = jsonObject.getString("key");
            channel = jsonObject.getString("channel");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Assets 配置文件有误");
        }
    }

    @Override
    public void init() {
        try {
            Log.d(TAG, "广点通初始化");
            Log.d(TAG, "id:" + actionSetID);
            // Only whether the key is present is logged, never its value.
            Log.d(TAG, "appSecretKey:" + (appSecretKey == null ? "null" : "***"));
            // The SDK gets the application context rather than the activity, so it does not keep
            // the activity itself.
            GDTAction.init(mContext.getApplicationContext(), actionSetID, appSecretKey, channel);
            // This line is reached only if GDTAction.init did not throw.
            isInit = true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "广点通初始化错误");
        }
    }

    @Override
    public void payRequest(String orderId, String productId, int price, String rolename) {
        Log.d(TAG, "下单上报");
        try {
            //下单事件
            ActionUtils.onCheckout(
                    productId,   //商品ID
                    productId,      //商品类型
                    orderId,        //订单ID
                    1,             //商品数量
                    false,           //是否支付虚拟货币
                    "钻石",
                    "CNY", //货币类型
                    true

            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void paySuccess(String orderId, String productId, int Price, String rolename) {
        try {
            // A completed purchase is reported with a fixed quantity of 1 and the role name in the
            // fifth argument.
            ActionUtils.onPurchase(
                    productId,      //商品ID
                    productId,      //商品类型
                    orderId,        //订单ID
                    1,             //商品数量
                    rolename,
                    "CNY", //货币类型
                    Price * 100, //货币金额 ，单位为分
                    true  //是否成功支付
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login(String userId) {
        Log.d(TAG, "登录上报");
        // Nothing catches here, so any exception from the SDK reaches the caller.
        GDTAction.setUserUniqueId(userId);
    }


    @Override
    public void register() {
        try {
            ActionUtils.onRegister("YZX", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void createRole(TopRoleModule topRoleModule) {
        Log.d(TAG, "创建角色上报");
        // The role id is passed as-is, and no try/catch surrounds the call.
        ActionUtils.onCreateRole(topRoleModule.getRoleid());
    }

    @Override
    public void updateLevel(TopRoleModule topRoleModule) {
        Log.d(TAG, "升级上报");
        try {
            // The level string must parse as a plain int: "12" reports 12, while "Lv12" or null
            // throws, and the catch below skips the report.
            ActionUtils.onUpdateLevel(
                    Integer.parseInt(topRoleModule.getRolelevel())
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        if (isInit) {
            GDTAction.logAction("START_APP");
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
    }

    @Override
    public String getTTChannel() {
        // This tracker supplies no channel or version, so callers get null from both getters.
        return null;
    }

    @Override
    public String getTTVersion() {
        return null;
    }
}
