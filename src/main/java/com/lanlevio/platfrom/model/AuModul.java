/*
 * Server reply filled in by Gson; keys missing from the JSON leave code at 0, the strings null and
 * isnew false.
 */
package com.lanlevio.platfrom.model;

public class AuModul {
    private int code;
    private String openid, sign, orderid;
    private boolean isnew;

    public int getCode() {
        return code;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderid() {
        return orderid;
    }

    public boolean isNew() {
        return isnew;
    }
}
