/*
 * Callbacks the game implements. YZXSDK uses these codes: init 1; login 4 for success and 5 for
 * failure; pay 10, 11 and 33 for success, failure and cancel; and authentication code 0 with false
 * when the request fails.
 */
package com.lanlevio.platfrom.platform;

import com.lanlevio.platfrom.verify.NTProductQueryResult;
import com.lanlevio.platfrom.verify.NTToken;

import java.util.List;

public interface YZXInitCallback {
    void onInitResult(int code, String message);

    void onLoginResult(int code, NTToken ntToken);

    void onLogout();

    void onSwitchAccount(NTToken ntToken);

    void onPayResult(int code, String message);

    void onSubmitExtraDataResult(int code);

    void onGMStoreResult(int code, String msg);

    void onAdRewardVerify();

    void onExit();

    void onProductQueryResult(List<NTProductQueryResult> productQueryList);

    void onAuthentication(int code, boolean isonline);
}
