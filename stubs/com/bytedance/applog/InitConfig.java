// Stand-in for the ByteDance ad-tracking SDK's config: keeps what it is given.
package com.bytedance.applog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InitConfig {
    private final List<Object> values = new ArrayList<>();

    public InitConfig(String appId, String channel) { values.addAll(Arrays.asList(appId, channel)); }

    /**
     * Setters append rather than store a field, so a repeated call shows both values.
     */
    public void setUriConfig(int uriConfig) { values.add(uriConfig); }

    public void setEnablePlay(boolean enablePlay) { values.add(enablePlay); }

    public void setAutoStart(boolean autoStart) { values.add(autoStart); }

    @Override
    public String toString() { return values.toString(); }
}
