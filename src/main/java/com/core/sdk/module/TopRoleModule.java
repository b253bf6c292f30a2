/*
 * Read-only role record of id, name and level strings; YZXSDK.submitInfo builds one per submission
 * and passes it to the tracking plugin's createRole or updateLevel.
 */
package com.core.sdk.module;

public class TopRoleModule {
    private String roleid, rolename, rolelevel;

    public TopRoleModule(String roleid, String rolename, String rolelevel) {
        this.roleid = roleid;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRolelevel() {
        return rolelevel;
    }
}
