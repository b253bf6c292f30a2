/*
 * Lifecycle hooks that do nothing. YZXGameSDK forwards each Activity callback to whichever
 * instance is registered with YZXSDK, so a subclass overrides only the events it needs and this
 * default absorbs the rest.
 */
package com.lanlevio.platfrom.core;

import android.content.Intent;
import android.content.res.Configuration;

public class ActivityProxyImlp {
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void attachBaseContext() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
