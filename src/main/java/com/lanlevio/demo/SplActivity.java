/*
 * A splash screen that, once YZXSplashActivity reports the splash has stopped, opens the game's
 * AppActivity with a fade and finishes itself, so Back skips it.
 */
package com.lanlevio.demo;

import android.content.Intent;

import com.lanlevio.platfrom.view.ui.YZXSplashActivity;

import org.cocos2dx.javascript.AppActivity;

public class SplActivity extends YZXSplashActivity {

    @Override
    public void onMfSplashStop() {
        startGameActivity();
    }

    public void startGameActivity(){//启动游戏页面
        Intent intent = new Intent(this, AppActivity.class);//AppActivity 为游戏的入口activity
        startActivity(intent);
        //淡入淡出效果
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
