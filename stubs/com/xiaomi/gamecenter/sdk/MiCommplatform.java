// Stand-in for the Xiaomi game SDK (sign-in, billing, exit dialog): signs in the account a run sets, answers unpaid unless a test sets the answer.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();
    private MiAccountInfo account;
    private int payAnswer = -18003;
    private MiBuyInfo lastBuyInfo;

    public static MiCommplatform getInstance() { return instance; }

    public void setAccount(MiAccountInfo account) { this.account = account; }

    public void setPayAnswer(int payAnswer) { this.payAnswer = payAnswer; }

    public MiBuyInfo getLastBuyInfo() { return lastBuyInfo; }

    public void onUserAgreed(Activity activity) { Log.d("MiCommplatform", "onUserAgreed"); }

    /**
     * Shows no sign-in screen and answers at once: 0 with the set account, or -102 with null.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.d("MiCommplatform", "miLogin " + (account == null ? "no account" : account.getUid()));
        listener.finishLoginProcess(account == null ? -102 : 0, account);
    }

    /**
     * Shows no billing screen; a set answer serves one call, then resets to -18003.
     */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.d("MiCommplatform", "miUniPay " + buyInfo.getCpOrderId() + " " + buyInfo.getAmount() + " -> " + payAnswer);
        lastBuyInfo = buyInfo;
        int answer = payAnswer;
        payAnswer = -18003;
        listener.finishPayProcess(answer);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.d("MiCommplatform", "miAppExit");
        listener.onExit(10001);
    }
}
