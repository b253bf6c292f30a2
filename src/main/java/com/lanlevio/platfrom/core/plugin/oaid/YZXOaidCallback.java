/*
 * Receives the OAID from the callback form of YZXOaidPlugin.getOaid.
 */
package com.lanlevio.platfrom.core.plugin.oaid;

public interface YZXOaidCallback {
    void onSuccess(String oaid);
}
