/*
 * Checks that game events reach the tracking SDKs and the local server. Each test drives
 * ChannelOaid, the GDT or Ks tracker, or YZXGameSDK.submitExtraData. It then compares what the
 * stubs logged, read by tag through log, with the calls and arguments expected. YOUR_TRACKING_ID
 * and YOUR_CHANNEL are the config values the trackers pass to init.
 */
package com.lanlevio;

import com.core.sdk.module.TopRoleModule;
import com.lanlevio.game.ChannelOaid;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.oaid.YZXOaidCallback;
import com.lanlevio.platfrom.platform.YZXGameSDK;
import com.lanlevio.top.tracking.GDTTopAnalytics;
import com.lanlevio.top.tracking.KsTopAnalytics;

import org.junit.Test;

import yzx.server.YZXServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TrackingTest extends JobTest {
    /**
     * The level stays a string so that a test can pass a non-numeric one such as x.
     */
    private static TopRoleModule role(String level) {
        return new TopRoleModule("r1", "角色名", level);
    }

    /**
     * Type 3 with a role level makes the SDK report a level update, as the level-up test checks
     * through onEventUpdateLevel.
     */
    private static YZXAnalyticsParams levelUp(String level) {
        YZXAnalyticsParams params = new YZXAnalyticsParams();
        params.setType("3");
        params.setRolelevel(level);
        return params;
    }

    @Test
    public void oaidFromMsaReachesLoginRequestAndCallback() throws Exception {
        // A one-element array lets the anonymous callback hand the id back.
        final String[] oaid = new String[1];
        ChannelOaid channelOaid = new ChannelOaid();
        channelOaid.getOaid(new YZXOaidCallback() {
            @Override
            public void onSuccess(String id) {
                oaid[0] = id;
            }
        });
        // The callback is registered before init, and the id must arrive before init returns,
        // because the next line checks it without waiting.
        channelOaid.init(game.getApplication());
        assertNotNull(oaid[0]);
        login(System.nanoTime(), "session");
        assertEquals(oaid[0], YZXServer.request("login").get("oaid").getAsString());
    }

    @Test
    public void levelUpPauseAndResumeReachTracking() {
        YZXGameSDK.getInstance().submitExtraData(levelUp("7"));
        controller.pause().resume();
        assertTrue(log("GameReportHelper").contains("onEventUpdateLevel 7"));
        assertTrue(log("AppLog").endsWith("onPause Game\nonResume Game\n"));
    }

    @Test
    public void gdtReadsConfigSendsEachEventAndStartAppOnlyAfterInit() {
        GDTTopAnalytics gdt = new GDTTopAnalytics();
        gdt.onResume();
        gdt.init();
        gdt.login("u1");
        gdt.register();
        gdt.payRequest("o1", "p1", 6, "r");
        gdt.paySuccess("o1", "p1", 6, "r");
        gdt.createRole(role("3"));
        gdt.updateLevel(role("3"));
        gdt.onResume();
        // The first onResume, before init, logs nothing, while the one after init logs START_APP;
        // a non-null secret key prints as ***.
        assertEquals("init [YOUR_TRACKING_ID, ***, YOUR_CHANNEL]\nsetUserUniqueId u1\nlogAction START_APP\n", log("GDTAction"));
        // paySuccess with amount 6 is sent to onPurchase as value 600, while onCheckout gets count
        // 1 rather than the amount.
        assertEquals("onRegister [YZX, true]\nonCheckout [p1, p1, o1, 1, false, 钻石, CNY, true]\nonPurchase [p1, p1, o1, 1, r, CNY, 600, true]\n"
                + "onCreateRole r1\nonUpdateLevel 3\n", log("ActionUtils"));
    }

    @Test
    public void ksReadsConfigAndSendsEachEvent() {
        KsTopAnalytics ks = new KsTopAnalytics();
        ks.init();
        ks.payRequest("o1", "p1", 6, "r");
        ks.paySuccess("o1", "p1", 6, "r");
        ks.register();
        ks.createRole(role("3"));
        ks.updateLevel(role("3"));
        ks.onResume();
        ks.onPause();
        // Ks passes amount 6 unchanged and sends the role name, not its id, on creation. Lifecycle
        // calls are logged with Game's class name.
        assertEquals("init [YOUR_TRACKING_ID, YOUR_CHANNEL, YOUR_CHANNEL, false]\nonAppActive\nonOrderSubmit 6\nonOrderPayed 6\nonRegister\n"
                + "onGameCreateRole 角色名\nonGameUpgradeRole 3\nonPageResume Game\nonPagePause Game\n", log("TurboAgent"));
    }

    @Test
    public void nonNumericLevelIsCaughtByGdtAndThrownByKsAndTopAnalytics() {
        // GDT swallows the NumberFormatException from level x and sends no event; Ks and
        // submitExtraData let it propagate.
        new GDTTopAnalytics().updateLevel(role("x"));
        assertFalse(log("ActionUtils").contains("onUpdateLevel"));
        try {
            new KsTopAnalytics().updateLevel(role("x"));
            fail();
        } catch (NumberFormatException expected) {
        }
        try {
            YZXGameSDK.getInstance().submitExtraData(levelUp("x"));
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
