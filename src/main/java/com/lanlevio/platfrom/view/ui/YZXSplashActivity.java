/*
 * Base splash screen. It shows the splash layout and, 2000 ms later, calls onMfSplashStop on the
 * main thread, where the subclass decides what comes next.
 */
package com.lanlevio.platfrom.view.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanlevio.xiaomi.R;

public abstract class YZXSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzx_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onMfSplashStop();
            }
        }, 2000);
    }

    public abstract void onMfSplashStop();
}
