/*
 * Single hook that YZXGameSDK.init calls after its setup steps.
 */
package com.lanlevio.platfrom.core.itf;

public interface YZXSDKInitCallback {
    void initSuc();
}
