/*
 * Called by YZXSDK.onPayOrder with the params after the server has filled in the order id.
 */
package com.lanlevio.platfrom.core.plugin.pay;

public interface YZXPayOrderCallback {
    void order(YZXPayParams payParams);
}
