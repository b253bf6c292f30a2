// Stand-in for the Kuaishou ad-tracking SDK's config and its builder: keeps what it is given.
package com.kwai.monitor.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TurboConfig {
    private final List<Object> values = new ArrayList<>();

    @Override
    public String toString() { return values.toString(); }

    public static class TurboConfigBuilder {
        private final TurboConfig config = new TurboConfig();

        public static TurboConfigBuilder create(Context context) { return new TurboConfigBuilder(); }

        /**
         * All setters append to one list, so the printed config lists values in call order; create
         * ignores its context.
         */
        private TurboConfigBuilder add(Object value) {
            config.values.add(value);
            return this;
        }

        public TurboConfigBuilder setAppId(String appId) { return add(appId); }

        public TurboConfigBuilder setAppName(String appName) { return add(appName); }

        public TurboConfigBuilder setAppChannel(String appChannel) { return add(appChannel); }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) { return add(enableDebug); }

        public TurboConfig build() { return config; }
    }
}
