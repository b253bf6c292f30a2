// Stand-in for the Xiaomi game SDK's order info.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    private String cpOrderId, cpUserInfo;
    private int amount;

    public String getCpOrderId() { return cpOrderId; }

    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }

    public void setCpUserInfo(String cpUserInfo) { this.cpUserInfo = cpUserInfo; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }
}
