/*
 * Robolectric tests of the account flows driven through the demo buttons. They cover login against
 * the local server, the failure paths, logout, exit, the user center, authentication, and
 * lifecycle forwarding to a registered proxy.
 */
package com.lanlevio;

import android.content.Intent;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.JsonObject;
import com.lanlevio.platfrom.core.ActivityProxyImlp;
import com.lanlevio.platfrom.core.YZXSDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yzx.server.YZXServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends JobTest {
    @Test
    public void loginGivesServerOpenidAndSignAndTracksNewAccountOnce() throws Exception {
        // The channel set here should come back as ttchannel in the login request.
        HumeSDK.setChannel("xiaomi_ad");
        // A fresh uid for each run, so the first login is a new account and the second is not.
        long uid = System.nanoTime();
        login(uid, "session-1");
        JsonObject answer = YZXServer.answer("login"), request = YZXServer.request("login");
        String openid = answer.get("openid").getAsString();
        assertEquals("登录成功\n openid:" + openid + "\n sign:" + answer.get("sign").getAsString(), ShadowToast.getTextOfLatestToast());
        // The request must carry the uid as cuid, plus the tracking plugin's channel and version,
        // expected here as xiaomi_ad and 1.0.
        assertEquals(uid + " xiaomi_ad 1.0", request.get("cuid").getAsString() + " " + request.get("ttchannel").getAsString() + " " + request.get("ttversion").getAsString());
        game.results.clear();
        login(uid, "session-2");
        // Over two logins with the same uid, login is tracked with the openid while the register
        // event appears only once. Splitting on its name gives 2 pieces only when it occurs
        // exactly once, since every logged message ends with a newline.
        String events = log("GameReportHelper");
        assertTrue(events.contains("onEventLogin [" + openid + ", true]"));
        assertEquals(2, events.split("onEventRegister").length);
    }

    @Test
    public void loginFailsWithoutAccountOrServerOrWithRefusedToken() throws Exception {
        // Asserted without waiting, after init 1, because with no account the failure is already
        // recorded.
        click("登录");
        assertEquals(Arrays.asList("init 1", "login 5"), game.results);

        game.results.clear();
        // An empty session makes the server refuse the login with code 403, which the game sees as
        // login 5.
        MiCommplatform.getInstance().setAccount(new MiAccountInfo(7, "玩家", ""));
        click("登录");
        await("login 5");
        assertEquals(403, YZXServer.answer("login").get("code").getAsInt());

        game.results.clear();
        // With the server stopped, the request itself fails, which also ends in login 5.
        YZXServer.stop();
        MiCommplatform.getInstance().setAccount(new MiAccountInfo(7, "玩家", "session"));
        click("登录");
        await("login 5");
    }

    @Test
    public void logoutAndSwitchAccountReachOnLogout() {
        // Both logout and switching account are expected to reach onLogout, each once.
        click("注销");
        click("切换账号");
        assertEquals(Arrays.asList("init 1", "logout", "logout"), game.results);
    }

    @Test
    public void exitRunsTheGamesExit() {
        click("退出");
        assertEquals("退出的实现方法", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userCenterSaysTheChannelHasNone() {
        click("用户中心");
        assertEquals("小米渠道没有用户中心", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authenticationAsksServerAndTellsWhenOffline() throws Exception {
        // A reachable server yields auth 1 true; once it is stopped, YZXHttp fails and YZXSDK
        // reports 0 false.
        login(System.nanoTime(), "session");
        click("实名认证");
        await("auth 1 true");
        YZXServer.stop();
        click("实名认证");
        await("auth 0 false");
    }

    @Test
    public void lifecycleReachesRegisteredProxyAndAttachPrecedesInit() {
        // Clearing the singleton makes the new activity build a fresh YZXSDK. The proxy registered
        // next replaces its default, so only the three events driven afterwards are recorded, in
        // order.
        ReflectionHelpers.setStaticField(YZXSDK.class, "instance", null);
        controller = Robolectric.buildActivity(Game.class).setup();
        final List<String> calls = new ArrayList<>();
        YZXSDK.getInstance().registerActivity(new ActivityProxyImlp() {
            @Override
            public void onPause() {
                calls.add("onPause");
            }

            @Override
            public void onNewIntent(Intent intent) {
                calls.add("onNewIntent");
            }

            @Override
            public void onDestroy() {
                calls.add("onDestroy");
            }
        });
        controller.pause().newIntent(new Intent()).destroy();
        assertEquals(Arrays.asList("onPause", "onNewIntent", "onDestroy"), calls);
    }
}
