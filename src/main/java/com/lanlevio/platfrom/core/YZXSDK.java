/*
 * Central singleton that holds the game's Activity, its YZXInitCallback and the results of earlier
 * server calls, and turns channel events into callback codes. init must run first: it stores the
 * callback and OAID plugin and starts the tracking plugin through TopManager. Login takes two
 * steps: getChannelUserInfo posts to "login" and saves the response, then onLoginResult builds the
 * token from it. onPayOrder likewise saves the pay parameters that onResult(10) later reports.
 * Every server call goes through YZXHttp, so each JosnCallback below runs on the main thread.
 */
package com.lanlevio.platfrom.core;

import android.app.Activity;
import android.util.Log;

import com.core.sdk.module.TopRoleModule;
import com.core.sdk.platfrom.TopManager;
import com.core.sdk.plugin.analytics.YZXTopAnalyticsPlugin;
import com.lanlevio.platfrom.core.itf.YZXSDKInitCallback;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.oaid.YZXOaidPlugin;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayOrderCallback;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.model.AuModul;
import com.lanlevio.platfrom.net.http.YZXHttp;
import com.lanlevio.platfrom.net.http.callback.JosnCallback;
import com.lanlevio.platfrom.platform.YZXInitCallback;
import com.lanlevio.platfrom.verify.NTToken;

import java.util.Collections;
import java.util.Map;

public class YZXSDK {
    public static final String TAG = "YZXSDK";
    private static YZXSDK instance;
    /**
     * Static rather than per instance, so a callback set before the first getInstance call still
     * reaches YZXGameSDK.init.
     */
    private static YZXSDKInitCallback initCallback;
    private Activity activity;
    private YZXInitCallback callback;
    private YZXOaidPlugin oaidPlugin;
    /**
     * Starts as a do-nothing proxy so lifecycle forwarding works before any registerActivity call.
     */
    private ActivityProxyImlp activityProxy = new ActivityProxyImlp();
    /**
     * Last successful login response; onLoginResult reads openid, sign and isnew from it, so it
     * must follow a successful getChannelUserInfo.
     */
    private AuModul auModul;
    /**
     * Set by onLoginResult and sent by showAuthentication; it is null until a login completes.
     */
    private String openid;
    /**
     * Parameters of the most recent onPayOrder, reused when onResult(10) tracks the purchase.
     */
    private YZXPayParams payParams;

    public static YZXSDK getInstance() {
        if (instance == null) {
            instance = new YZXSDK();
        }
        return instance;
    }

    public static void setinitCallback(YZXSDKInitCallback callback) {
        initCallback = callback;
    }

    public static YZXSDKInitCallback getInitCallback() {
        return initCallback;
    }

    public void init(Activity activity, YZXInitCallback callback, YZXOaidPlugin oaidPlugin) {
        this.activity = activity;
        this.callback = callback;
        this.oaidPlugin = oaidPlugin;
        // TopManager must load its plugin here before anything calls top(); the OAID plugin is
        // started with the Application, not the Activity.
        TopManager.getInstance().init(activity);
        oaidPlugin.init(activity.getApplication());
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Replaces the proxy that all later lifecycle calls from YZXGameSDK reach; calls made earlier
     * went to the previous proxy.
     */
    public void registerActivity(ActivityProxyImlp activityProxy) {
        this.activityProxy = activityProxy;
    }

    public ActivityProxyImlp getActivityProxy() {
        return activityProxy;
    }

    private YZXTopAnalyticsPlugin top() {
        return TopManager.getInstance().getPlugin();
    }

    /**
     * Puts oaid, ttchannel and ttversion into the caller's own map before posting it, so the map
     * passed in is changed. The OAID is read synchronously from the plugin at call time.
     */
    public void getChannelUserInfo(Map<String, Object> map, JosnCallback<AuModul> josnCallback) {
        map.put("oaid", oaidPlugin.getOaid());
        map.put("ttchannel", top().getTTChannel());
        map.put("ttversion", top().getTTVersion());
        YZXHttp.post(activity, "login", map, AuModul.class, new JosnCallback<AuModul>() {
            @Override
            public void onSuccess(AuModul result) {
                // Stored before the caller is notified, so any onLoginResult that follows reads
                // this response.
                auModul = result;
                josnCallback.onSuccess(result);
            }

            @Override
            public void onFailure(Exception exception) {
                josnCallback.onFailure(exception);
            }
        });
    }

    /**
     * Copies openid and sign from the saved login response into the channel's token, keeps the
     * openid for showAuthentication and reports code 4 to the game. It then tracks a registration,
     * only when the server flagged a new account, followed by the login.
     */
    public void onLoginResult(NTToken ntToken) {
        ntToken.setOpenid(auModul.getOpenid());
        ntToken.setSign(auModul.getSign());
        openid = ntToken.getOpenid();
        callback.onLoginResult(4, ntToken);
        if (auModul.isNew()) {
            top().register();
        }
        top().login(openid);
    }

    /**
     * Maps channel result codes to game callbacks: 1 is init success, 5 login failure, and 10, 11
     * and 33 are pay success, failure and cancel, matching the Chinese messages. Any other code is
     * only logged.
     */
    public void onResult(int code) {
        Log.d(TAG, "onResult " + code);
        switch (code) {
            case 1:
                callback.onInitResult(1, "初始化成功");
                break;
            case 5:
                callback.onLoginResult(5, null);
                break;
            case 10:
                callback.onPayResult(10, "支付成功");
                // Integer division turns the stored price into the tracked amount, so 100 becomes
                // 1 and 150 also becomes 1. The order id is the one onPayOrder wrote into these
                // params.
                top().paySuccess(payParams.onPayOrderID(), payParams.getTradecode(), payParams.getPrice() / 100, payParams.getRoleName());
                break;
            case 11:
                callback.onPayResult(11, "支付失败");
                break;
            case 33:
                callback.onPayResult(33, "支付取消");
                break;
        }
    }

    public void onLogout() {
        callback.onLogout();
    }

    /**
     * Saves params first so a later onResult(10) can report them, then asks the server for an
     * order id. On success the id is written into params, the request is tracked, and the channel
     * gets the completed params through orderCallback. On failure the game sees pay code 11 and
     * orderCallback is never called.
     */
    public void onPayOrder(YZXPayParams params, YZXPayOrderCallback orderCallback) {
        payParams = params;
        YZXHttp.post(activity, "order", params, AuModul.class, new JosnCallback<AuModul>() {
            @Override
            public void onSuccess(AuModul result) {
                params.setOrderID(result.getOrderid());
                top().payRequest(result.getOrderid(), params.getTradecode(), params.getPrice() / 100, params.getRoleName());
                orderCallback.order(params);
            }

            @Override
            public void onFailure(Exception exception) {
                onResult(11);
            }
        });
    }

    /**
     * Role data goes both to the tracking plugin and to the server. Type "2" is tracked as role
     * creation and "3" as a level change; any other type skips tracking but is still posted.
     */
    public void submitInfo(YZXAnalyticsParams params) {
        TopRoleModule module = new TopRoleModule(params.getRoleid(), params.getRolename(), params.getRolelevel());
        if ("2".equals(params.getType())) {
            top().createRole(module);
        } else if ("3".equals(params.getType())) {
            top().updateLevel(module);
        }
        YZXHttp.post(activity, "submit", params, AuModul.class, new JosnCallback<AuModul>() {
            @Override
            public void onSuccess(AuModul result) {
                // The server's own code is passed through unchanged.
                callback.onSubmitExtraDataResult(result.getCode());
            }

            @Override
            public void onFailure(Exception exception) {
                // A failed submission is only logged; the game's onSubmitExtraDataResult is not
                // called.
                Log.d(TAG, "角色数据提交失败", exception);
            }
        });
    }

    /**
     * Sends the openid saved by the last onLoginResult. Success passes the server's code with
     * true, and any failure reports code 0 with false.
     */
    public void showAuthentication() {
        YZXHttp.post(activity, "auth", Collections.singletonMap("openid", openid), AuModul.class, new JosnCallback<AuModul>() {
            @Override
            public void onSuccess(AuModul result) {
                callback.onAuthentication(result.getCode(), true);
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onAuthentication(0, false);
            }
        });
    }

    public void toExit() {
        callback.onExit();
    }
}
