/*
 * Robolectric tests of payment and role submission through the demo buttons. They check the game's
 * result codes, the requests the local server received, the channel's purchase info and the logged
 * tracking events.
 */
package com.lanlevio;

import com.google.gson.JsonObject;
import com.lanlevio.platfrom.utils.MD5;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.junit.Test;

import yzx.server.YZXServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayJobsTest extends JobTest {
    @Test
    public void payOrdersOnServerThenAsksXiaomiForOneYuan() throws Exception {
        login(System.nanoTime(), "session");
        String openid = YZXServer.answer("login").get("openid").getAsString();
        // With pay answer 0 the payment is expected to end in pay 10, success.
        MiCommplatform.getInstance().setPayAnswer(0);
        click("支付");
        await("pay 10");
        // The order sign must equal the MD5 of these fields in this order, joined with & and
        // ending in the key string.
        assertEquals(MD5.getStringMD5String("openid=" + openid + "&cptradecode=com.demo.1&props=1&warename=商品名&count=1&paybill=100"
                        + "&serverid=服务器ID&roleid=角色ID&extstr=100000&YOUR_SECRET_KEY"),
                YZXServer.request("order").get("sign").getAsString());
        String orderId = YZXServer.answer("order").get("orderid").getAsString();
        MiBuyInfo buyInfo = MiCommplatform.getInstance().getLastBuyInfo();
        assertEquals(orderId, buyInfo.getCpOrderId());
        // The order price of 100 comes out as amount 1, the same as the 100 / 100 that YZXSDK
        // tracks.
        assertEquals(1, buyInfo.getAmount());
        String events = log("GameReportHelper");
        // Two purchase events are expected: one with false from the order step (payRequest) and
        // one with true after success (paySuccess).
        assertTrue(events.contains("onEventPurchase [YOUR_CURRENCY, com.demo.1, " + orderId + ", 1, 角色名, ¥, false, 1]"));
        assertTrue(events.contains("onEventPurchase [YOUR_CURRENCY, com.demo.1, " + orderId + ", 1, 角色名, ¥, true, 1]"));
    }

    @Test
    public void payCodesForUnpaidCancelledAndFailedOrder() throws Exception {
        // Without a login and with the default pay answer, the result is 11. Answer -18004 gives
        // 33, cancel, and with the server stopped the order request fails, so onPayOrder reports
        // 11.
        click("支付");
        await("pay 11");
        MiCommplatform.getInstance().setPayAnswer(-18004);
        click("支付");
        await("pay 33");
        game.results.clear();
        YZXServer.stop();
        click("支付");
        await("pay 11");
    }

    @Test
    public void submitSendsSignedRoleDataAndTracksNewRole() throws Exception {
        click("提交角色数据");
        // The server's code 200 comes back unchanged as the submit result.
        await("submit 200");
        JsonObject request = YZXServer.request("submit");
        // The signature sent must match this fixed expected digest.
        assertEquals("62023f7c1327391d903d96a315e378bf", request.get("signature").getAsString());
        assertEquals("角色名", request.get("rolename").getAsString());
        // The create-role event shows that submitInfo took the type "2" branch.
        assertTrue(log("GameReportHelper").contains("onEventCreateGameRole 角色ID"));
    }
}
