/*
 * Bridges the YZX platform core to the Xiaomi game center SDK through MiCommplatform. A lazily
 * created singleton registers itself as the init callback and registers an activity proxy, and
 * every Mi call uses the activity that YZXSDK currently holds. Login runs miLogin and then a
 * server check through getChannelUserInfo, and only then builds an NTToken. Payment starts only
 * after YZXSDK produces an order. Mi result codes are turned into YZXSDK.onResult codes
 * throughout.
 */
package com.lanlevio.game;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;
import com.lanlevio.platfrom.core.itf.YZXSDKInitCallback;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayOrderCallback;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.crash.crashutils.GsonUtil;
import com.lanlevio.platfrom.model.AuModul;
import com.lanlevio.platfrom.net.http.callback.JosnCallback;
import com.lanlevio.platfrom.verify.NTToken;

import java.util.HashMap;
import java.util.Map;

public class SDKUtils implements YZXSDKInitCallback {
    public static SDKUtils instance;

    /**
     * Creates the instance once under the class lock; later calls return the same object.
     */
    public static SDKUtils getInstance() {
        if (instance == null) {
            synchronized (SDKUtils.class) {
                if (instance == null) {
                    instance = new SDKUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Every Mi call below depends on this, so YZXSDK must already hold an activity when they run.
     */
    public Activity getActivity() {
        return YZXSDK.getInstance().getActivity();
    }

    public void init() {
        // Set before registerActivity, so initSuc can reach this object once initialization
        // finishes.
        YZXSDK.setinitCallback(this);
        // 进行初始化
        YZXSDK.getInstance().registerActivity(new ActivityProxyImlp() {
            @Override
            public void onCreate() {
                super.onCreate();

            }
        });
    }

    //----------------------------- 登录注册模块 -----------------------------
    public void login() {
        // Called before every miLogin, not only the first one.
        MiCommplatform.getInstance().onUserAgreed(getActivity());
        MiCommplatform.getInstance().miLogin(getActivity(), new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo mi) {
                switch (code) {
                    // This code and -50 are only printed; YZXSDK gets no result at all, so the
                    // game receives no login callback for them.
                    case -18006:
                        System.out.println("MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
                        break;
                    case -50:
                        System.out.println("MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
                        break;
                    case 0://登录成功，向服务器校验渠道用户信息

                        // The Mi session id and uid are sent as ctoken and cuid for the server
                        // check.
                        Map<String, Object> m = new HashMap<String, Object>();
                        m.put("ctoken", mi.getSessionId());
                        m.put("cuid", mi.getUid());
                        YZXSDK.getInstance().getChannelUserInfo(m, new JosnCallback<AuModul>() {


                            @Override
                            public void onSuccess(AuModul mainResultData) {
                                // Only a server code of 200 builds a token, which carries the uid
                                // as a string, the nickname, and the whole MiAccountInfo
                                // serialized to JSON as its extension.
                                if (mainResultData.getCode() == 200) {
                                    NTToken ntToken = new NTToken();
                                    ntToken.setSdkUserID(mi.getUid() + "");
                                    ntToken.setSdkUsername(mi.getNikename());
                                    ntToken.setExtension(GsonUtil.GsonString(mi));
                                    YZXSDK.getInstance().onLoginResult(ntToken);
                                } else {
                                    // A rejected check, a failed request and an unmatched Mi code
                                    // all report the same result, 5.
                                    YZXSDK.getInstance().onResult(5);
                                }
                            }

                            @Override
                            public void onFailure(Exception exception) {
                                //登录失败
                                YZXSDK.getInstance().onResult(5);

                            }
                        });
                        break;
                    default://登录失败
                        YZXSDK.getInstance().onResult(5);
                        break;
                }
            }
        });
    }

    public void logout() {

        YZXSDK.getInstance().onLogout();
    }


    public void pay(YZXPayParams payParamss) {
        // miUniPay runs only inside the order callback and uses the payParams handed back there,
        // not the original argument.
        YZXSDK.getInstance().onPayOrder(payParamss, new YZXPayOrderCallback() {
            @Override
            public void order(YZXPayParams payParams) {
                MiBuyInfo order = new MiBuyInfo();
                // The platform order id fills both the order id and the pass-through user info, so
                // the payment result can be matched by either.
                order.setCpOrderId(payParams.onPayOrderID());
                order.setCpUserInfo(payParams.onPayOrderID());//透传信息
                // Divides price by 100 to get yuan, so 100 becomes 1; integer division drops any
                // remainder.
                order.setAmount(payParams.getPrice() / 100);//支付金额，单位为元
                MiCommplatform.getInstance().miUniPay(SDKUtils.this.getActivity(), order, new OnPayProcessListener() {
                    @Override
                    public void finishPayProcess(int code) {
                        switch (code) {
                            // No result is reported for this code.
                            case -18006://不回调结果

                                break;
                            case 0://支付成功
                                YZXSDK.getInstance().onResult(10);
                                break;
                            // -18004 maps to 33, while -18003 and every other unmatched code map
                            // to 11.
                            case -18004:
                                YZXSDK.getInstance().onResult(33);
                                break;
                            case -18003:
                                YZXSDK.getInstance().onResult(11);
                                break;
                            default://支付失败
                                YZXSDK.getInstance().onResult(11);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * 切换账号
     */
    public void switchAccount() {
        // Only logs out; no new login is started.
        YZXSDK.getInstance().onLogout();
    }


    /**
     * 提交游戏信息
     */
    public void submit(YZXAnalyticsParams yzxAnalyticsParams) {
        //APP提交角色数据
        YZXSDK.getInstance().submitInfo(yzxAnalyticsParams);
    }

    public void exit() {
        MiCommplatform.getInstance().miAppExit(getActivity(), new OnExitListner() {

            @Override

            public void onExit(int code) {
                // Only code 10001 lets the game exit; any other code leaves it running.
                if (code == 10001) {
                    YZXSDK.getInstance().toExit();
                }
            }
        });
    }


    /**
     * Reports code 1 to YZXSDK once the platform's initialization succeeds.
     */
    @Override
    public void initSuc() {
        //sdk初始化成功
        YZXSDK.getInstance().onResult(1);
    }
}
