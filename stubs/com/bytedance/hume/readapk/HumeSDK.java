// Stand-in for the ByteDance channel reader: the channel is what a run sets.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    private static String channel;

    public static void setChannel(String channel) { HumeSDK.channel = channel; }

    /**
     * Ignores the context and gives null until setChannel runs; the real SDK reads the channel
     * from the APK.
     */
    public static String getChannel(Context context) { return channel; }

    public static String getVersion() { return "1.0"; }
}
