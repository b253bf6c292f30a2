/*
 * Login token handed to the game's onLoginResult. YZXSDK.onLoginResult overwrites openid and sign
 * with the values from the server's login response and keeps the openid for later requests.
 */
package com.lanlevio.platfrom.verify;

public class NTToken {
    private String openid, sign, sdkUserID, sdkUsername, extension;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSdkUserID(String sdkUserID) {
        this.sdkUserID = sdkUserID;
    }

    public void setSdkUsername(String sdkUsername) {
        this.sdkUsername = sdkUsername;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
