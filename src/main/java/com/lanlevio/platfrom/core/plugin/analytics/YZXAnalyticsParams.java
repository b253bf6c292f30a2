/*
 * Role data a game submits. YZXSDK posts the whole object as the request body, so Gson serializes
 * every field under its own name, including those that have only setters. type picks the tracking
 * event: "2" for role creation, "3" for a level change.
 */
package com.lanlevio.platfrom.core.plugin.analytics;

public class YZXAnalyticsParams {
    /**
     * Renaming any of these fields changes the JSON key the server receives.
     */
    private String type, openid, serverid, servername, roleid, rolename, rolelevel, props, signature;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public void setRolelevel(String rolelevel) {
        this.rolelevel = rolelevel;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
