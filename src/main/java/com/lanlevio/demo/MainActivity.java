/*
 * A demo activity that drives the YZXGameSDK singleton. onCreate initializes the SDK with this
 * activity as both host and callback, so every result method below is fed by the SDK. The button
 * handlers start login, payment, data submission and the other SDK calls, and every lifecycle
 * override calls super and then forwards the event. A successful login stores the token whose
 * openid both signing helpers embed. Pay and submit fill a parameter object, sign it with MD5 over
 * a fixed-order query string that ends with a key, and then hand it to the SDK.
 */
package com.lanlevio.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;
import com.lanlevio.platfrom.platform.YZXGameSDK;
import com.lanlevio.platfrom.platform.YZXInitCallback;
import com.lanlevio.platfrom.utils.MD5;
import com.lanlevio.platfrom.verify.NTProductQueryResult;
import com.lanlevio.platfrom.verify.NTToken;
import com.lanlevio.xiaomi.R;

import java.util.List;

public class MainActivity extends Activity implements YZXInitCallback {
    /**
     * Appended as the last segment of the string that getSubmitSign hashes, so changing it changes
     * every submit signature.
     */
    public String gameKey = "YOUR_GAME_KEY";
    /**
     * Appended as the last segment of the string that getSignature hashes for payments.
     */
    public String secretKey = "YOUR_SECRET_KEY";

    public static final String TAG = "YZXSDK";

    private Button login;
    private Button submit;
    /**
     * Starts as an empty NTToken from onCreate, so pay and submit never see null, but before a
     * login they sign with whatever openid that empty token returns.
     */
    private NTToken ntToken;//在onLoginResult回调成功后赋值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before init and before any button can be pressed, so the signing helpers always
        // have a token object to read.
        ntToken = new NTToken();
        setContentView(R.layout.activity_main);
        initView();
        // Runs last, after the layout is set; the second argument registers this activity as the
        // YZXInitCallback that receives every result callback below.
        YZXGameSDK.getInstance().init(this, this);
    }

    @Override
    public void onInitResult(int code, String message) {

    }


    @Override
    public void onLoginResult(int code, NTToken ntToken) {
        // Only code 4 replaces the stored token; any other code keeps the previous token, which is
        // still used for pay and submit.
        if (code == 4) {
            this.ntToken = ntToken;
            Toast.makeText(this, "登录成功\n openid:" + ntToken.getOpenid() + "\n sign:" + ntToken.getSign(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onSwitchAccount(NTToken ntToken) {

    }

    @Override
    public void onPayResult(int code, String message) {

    }


    @Override
    public void onSubmitExtraDataResult(int code) {

    }

    @Override
    public void onGMStoreResult(int code, String msg) {

    }

    @Override
    public void onAdRewardVerify() {

    }

    @Override
    public void onExit() {
        Toast.makeText(this, "退出的实现方法", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onProductQueryResult(List<NTProductQueryResult> productQueryList) {

    }

    @Override
    public void onAuthentication(int code, boolean isonline) {

    }


    public void login(View v) {
        // The outcome arrives later through onLoginResult, not as a return value.
        YZXGameSDK.getInstance().login(this);
    }

    public void switchAccount(View v) {
        // This is the same call logout makes, so switching only logs out and leaves the next login
        // to the user.
        YZXGameSDK.getInstance().logOut();
    }

    /**
     * Fills a demo order with price 100 and buy count 1; every field that getSignature reads must
     * be set before the sign is computed.
     */
    public void pay(View v) {
        YZXPayParams yzxPayParams = new YZXPayParams();
        yzxPayParams.setProductName("商品名");
        yzxPayParams.setOpenid(ntToken.getOpenid());
        yzxPayParams.setPrice(100);
        yzxPayParams.setBuyNum(1);
        yzxPayParams.setExtension1("100000");
        yzxPayParams.setServerId("服务器ID");
        yzxPayParams.setServerName("服务器名");
        yzxPayParams.setRoleId("角色ID");
        yzxPayParams.setRoleName("角色名");
        yzxPayParams.setRoleLevel(0);
        yzxPayParams.setTradecode("com.demo.1");
        yzxPayParams.setProps("1");

        // This must follow all the setters, because getSignature reads the values back from the
        // params object, and a later setter would leave the sign stale.
        yzxPayParams.setSign(getSignature(yzxPayParams));
        YZXGameSDK.getInstance().pay(this, yzxPayParams);
    }

    /**
     * Builds
     * openid=…&cptradecode=com.demo.1&props=1&warename=…&count=1&paybill=100&serverid=…&roleid=…&extstr=100000&
     * with secretKey appended, then returns its MD5. The key names and order are part of the
     * hashed text, so reordering them changes the digest; openid comes from the stored token, not
     * from the params.
     */
    private String getSignature(YZXPayParams yzxPayParams) {
        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append("openid=");
        tmpStr.append(ntToken.getOpenid());
        tmpStr.append("&");
        tmpStr.append("cptradecode=");
        tmpStr.append(yzxPayParams.getTradecode());
        tmpStr.append("&");
        tmpStr.append("props=");
        tmpStr.append(yzxPayParams.getProps());
        tmpStr.append("&");
        tmpStr.append("warename=");
        tmpStr.append(yzxPayParams.getProductName());
        tmpStr.append("&");
        tmpStr.append("count=");
        tmpStr.append(yzxPayParams.getBuyNum());
        tmpStr.append("&");
        tmpStr.append("paybill=");
        tmpStr.append(yzxPayParams.getPrice());
        tmpStr.append("&");
        tmpStr.append("serverid=");
        tmpStr.append(yzxPayParams.getServerId());
        tmpStr.append("&");
        tmpStr.append("roleid=");
        tmpStr.append(yzxPayParams.getRoleId());
        tmpStr.append("&");
        tmpStr.append("extstr=");
        tmpStr.append(yzxPayParams.getExtension1());
        tmpStr.append("&");
        tmpStr.append(secretKey);
        // Stays empty if hashing throws, so the order is then sent with an empty sign.
        String signStr = "";
        try {
            // 日志中不输出密钥
            Log.d(TAG, "getSignature: " + tmpStr.substring(0, tmpStr.length() - String.valueOf(secretKey).length()));
            signStr = MD5.getStringMD5String(tmpStr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr;
    }

    public void logout(View v) {
        YZXGameSDK.getInstance().logOut();
    }

    public void userCenter(View v) {
        YZXGameSDK.getInstance().showUserCenter();
    }

    public void exit(View v) {
        YZXGameSDK.getInstance().exit();
    }

    public void showAuthentication(View v) {
        YZXGameSDK.getInstance().showAuthentication(this);
    }

    /**
     * Submits demo role data as type "2"; the signature is set after all fields for the same
     * reason as in pay.
     */
    public void submit(View v) {
        YZXAnalyticsParams analyticsParams = new YZXAnalyticsParams();
        analyticsParams.setType("2");
        analyticsParams.setOpenid(ntToken.getOpenid());
        analyticsParams.setServerid("1");
        analyticsParams.setServername("服务器名");
        analyticsParams.setRoleid("角色ID");
        analyticsParams.setRolename("角色名");
        analyticsParams.setRolelevel("1");
        analyticsParams.setProps("1");

        analyticsParams.setSignature(getSubmitSign(analyticsParams));
        YZXGameSDK.getInstance().submitExtraData(analyticsParams);
    }

    /**
     * Hashes openid, a fixed gameid, serverid, roleid, level and props, then gameKey. props is
     * always the literal "1" whatever the params hold, and level comes from getRolelevel.
     */
    private String getSubmitSign(YZXAnalyticsParams analyticsParams) {
        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append("openid=");
        tmpStr.append(ntToken.getOpenid());
        tmpStr.append("&");
        tmpStr.append("gameid=10258");
        tmpStr.append("&");
        tmpStr.append("serverid=");
        tmpStr.append(analyticsParams.getServerid());
        tmpStr.append("&");
        tmpStr.append("roleid=");
        tmpStr.append(analyticsParams.getRoleid());
        tmpStr.append("&");
        tmpStr.append("level=");
        tmpStr.append(analyticsParams.getRolelevel());
        tmpStr.append("&");
        tmpStr.append("props=");
        tmpStr.append("1");
        tmpStr.append("&");
        tmpStr.append(gameKey);
        String signStr = "";
        try {
            // 日志中不输出密钥
            Log.d(TAG, "getSubmitSign: " + tmpStr.substring(0, tmpStr.length() - String.valueOf(gameKey).length()));
            signStr = MD5.getStringMD5String(tmpStr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        YZXGameSDK.getInstance().onBackPressed();
    }

    /**
     * Each lifecycle override calls super first, so the SDK always sees the event after the
     * activity's own state has changed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        YZXGameSDK.getInstance().onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        YZXGameSDK.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YZXGameSDK.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YZXGameSDK.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YZXGameSDK.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YZXGameSDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YZXGameSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YZXGameSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // This runs before onCreate and so before init; newBase is not passed on to the SDK.
        YZXGameSDK.getInstance().attachBaseContext();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        YZXGameSDK.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Must run after setContentView, or findViewById finds no views.
     */
    private void initView() {
        login = findViewById(R.id.login);
        submit = findViewById(R.id.submit);
    }
}
