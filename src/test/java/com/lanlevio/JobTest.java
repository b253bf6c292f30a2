/*
 * Shared Robolectric setup for the job tests. Each test starts the local YZXServer at the app's
 * base URL, clears the channel account and brings up a Game activity whose callbacks record each
 * result as a short string such as "login 4" or "pay 10". Helpers press the demo's buttons by
 * label, wait for results that arrive through YZXHttp's main-looper callbacks, and read logged
 * tracking events.
 */
package com.lanlevio;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanlevio.demo.MainActivity;
import com.lanlevio.platfrom.verify.NTToken;
import com.lanlevio.xiaomi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import yzx.server.YZXServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * Records results in call order; onLoginResult also runs the demo's own handling first.
     */
    public static class Game extends MainActivity {
        public final List<String> results = new ArrayList<>();

        @Override
        public void onInitResult(int code, String message) {
            results.add("init " + code);
        }

        @Override
        public void onLoginResult(int code, NTToken ntToken) {
            super.onLoginResult(code, ntToken);
            results.add("login " + code);
        }

        @Override
        public void onLogout() {
            results.add("logout");
        }

        @Override
        public void onPayResult(int code, String message) {
            results.add("pay " + code);
        }

        @Override
        public void onSubmitExtraDataResult(int code) {
            results.add("submit " + code);
        }

        @Override
        public void onAuthentication(int code, boolean isonline) {
            results.add("auth " + code + " " + isonline);
        }
    }

    protected ActivityController<Game> controller;
    protected Game game;

    protected static void startServer() throws Exception {
        YZXServer.start(RuntimeEnvironment.getApplication().getString(R.string.yzx_base_url));
    }

    @Before
    public void open() throws Exception {
        startServer();
        // Every test starts with no channel account, so a login attempt fails until a test sets
        // one.
        MiCommplatform.getInstance().setAccount(null);
        // setup drives the activity through create, start and resume; the tests then expect "init
        // 1" as the first result.
        controller = Robolectric.buildActivity(Game.class).setup();
        game = controller.get();
    }

    @After
    public void close() {
        YZXServer.stop();
    }

    protected void click(String label) {
        // Buttons are found as the siblings of the login button, and every sibling must be a
        // Button or the cast fails. All buttons with a matching label are clicked.
        ViewGroup buttons = (ViewGroup) game.findViewById(R.id.login).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            if (label.equals(((Button) button).getText().toString())) {
                button.performClick();
            }
        }
    }

    /**
     * Each poll sleeps 10 ms to give the HTTP thread time, then runs whatever the main looper has
     * queued, which is where YZXHttp delivers callbacks. The loop stops early once the result
     * appears.
     */
    protected boolean idleUntil(String result, int polls) throws InterruptedException {
        for (int i = 0; i < polls && !game.results.contains(result); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return game.results.contains(result);
    }

    protected void await(String result) throws InterruptedException {
        // 500 polls give a result at least 5 s to appear; the failure message shows what was
        // recorded instead.
        assertTrue(game.results + " lacks " + result, idleUntil(result, 500));
    }

    /**
     * Logs in with the given uid and session and waits for the success code 4.
     */
    protected void login(long uid, String session) throws InterruptedException {
        MiCommplatform.getInstance().setAccount(new MiAccountInfo(uid, "玩家", session));
        click("登录");
        await("login 4");
    }

    /**
     * Joins every message logged under the tag, one per line, so tests can search the tracking
     * events.
     */
    protected static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
