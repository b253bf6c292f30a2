/*
 * Source of the device OAID; YZXSDK.init calls init with the Application, and login reads the
 * no-argument getOaid.
 */
package com.lanlevio.platfrom.core.plugin.oaid;

import android.app.Application;

public interface YZXOaidPlugin {
    boolean isSupportMethod(String method);

    void init(Application application);

    void getOaid(YZXOaidCallback yzxOaidCallback);

    String getOaid();
}
