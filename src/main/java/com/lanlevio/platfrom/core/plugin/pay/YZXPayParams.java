/*
 * Payment request data. YZXSDK.onPayOrder posts the whole object as the order body, so Gson sends
 * every field to the server under its field name, with or without a getter. The same object later
 * carries the server's order id into tracking and to the channel.
 */
package com.lanlevio.platfrom.core.plugin.pay;

public class YZXPayParams {
    private String productName, openid;
    /**
     * YZXSDK divides price by 100 with integer division before tracking, so 100 tracks as 1 and 99
     * as 0.
     */
    private int price, buyNum;
    private String extension1, serverId, serverName, roleId, roleName;
    private int roleLevel;
    /**
     * orderID stays null until the order response arrives; sign is sent exactly as the caller set
     * it.
     */
    private String tradecode, props, sign, orderID;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getExtension1() {
        return extension1;
    }

    public void setExtension1(String extension1) {
        this.extension1 = extension1;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getTradecode() {
        return tradecode;
    }

    public void setTradecode(String tradecode) {
        this.tradecode = tradecode;
    }

    public String getProps() {
        return props;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    /**
     * Returns orderID, which onResult(10) reads when it tracks a successful payment.
     */
    public String onPayOrderID() {
        return orderID;
    }
}
