/*
 * Checks how the trackers read a config that lacks keys. SDKTools.getJson is shadowed to return
 * only plugin, id and channel, and each SDK's logged init arguments are compared.
 */
package com.lanlevio;

import android.content.Context;

import com.core.sdk.utils.SDKTools;
import com.lanlevio.top.tracking.GDTTopAnalytics;
import com.lanlevio.top.tracking.KsTopAnalytics;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertTrue;

/**
 * instrumentedPackages lets Robolectric apply the shadow to SDKTools, which is not an Android
 * class; without it the real getJson would run.
 */
@Config(shadows = PluginConfigRulesTest.ConfigMissingKeys.class, instrumentedPackages = "com.core.sdk.utils")
public class PluginConfigRulesTest extends JobTest {
    @Implements(SDKTools.class)
    public static class ConfigMissingKeys {
        @Implementation
        public static String getJson(Context context, String fileName) {
            return "{\"plugin\": \"com.lanlevio.top.tracking.TopAnalytics\", \"id\": \"i\", \"channel\": \"c\"}";
        }
    }

    @Test
    public void aMissingKeyLeavesItAndTheKeysReadAfterItNull() {
        new GDTTopAnalytics().init();
        new KsTopAnalytics().init();
        // Channel c is in the JSON yet is logged as null: the first absent key and every key read
        // after it come out null.
        assertTrue(log("AppLog").startsWith("init [i, null, 0, true, true]\n"));
        assertTrue(log("GDTAction").startsWith("init [i, null, null]\n"));
        assertTrue(log("TurboAgent").startsWith("init [i, null, null, false]\n"));
    }
}
