// Stands in for RxWebSocket's Config: the OkHttp client, reconnect interval and log switch.
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Config {
    OkHttpClient client = new OkHttpClient();
    long reconnectInterval = 1;
    TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;
    boolean showLog;
    String logTag = "RxWebSocket";

    public static class Builder {
        private final Config config = new Config();

        public Builder setClient(OkHttpClient client) {
            config.client = client;
            return this;
        }

        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            config.reconnectInterval = interval;
            config.reconnectIntervalTimeUnit = unit;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            config.showLog = showLog;
            return this;
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            config.showLog = showLog;
            config.logTag = logTag;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
