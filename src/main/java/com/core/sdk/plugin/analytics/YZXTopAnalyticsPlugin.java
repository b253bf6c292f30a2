/*
 * Contract for the reflectively loaded tracking plugin, through which YZXSDK reports payments,
 * logins, registrations, role events and pause or resume. Prices arrive already divided by 100,
 * and the null channel and version defaults are sent in the login request unless overridden.
 */
package com.core.sdk.plugin.analytics;

import com.core.sdk.module.TopRoleModule;

public interface YZXTopAnalyticsPlugin {
    void init();

    void payRequest(String orderId, String productId, int price, String rolename);

    void paySuccess(String orderId, String productId, int price, String rolename);

    void login(String userId);

    void register();

    void createRole(TopRoleModule topRoleModule);

    void updateLevel(TopRoleModule topRoleModule);

    void onResume();

    void onPause();

    default String getTTChannel() {
        return null;
    }

    default String getTTVersion() {
        return null;
    }
}
