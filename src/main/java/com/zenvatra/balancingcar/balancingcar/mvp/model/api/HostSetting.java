package com.zenvatra.balancingcar.balancingcar.mvp.model.api;

/**
 * 服务器地址设置：系统属性 app.server（例如 http://127.0.0.1:8080）把代码里写的每个服务器地址都指向同一台服务器，
 * 只保留地址的路径；没有这个属性时地址保持原样。
 */
public final class HostSetting {

    public static final String PROPERTY = "app.server";

    private HostSetting() {
    }

    private static String server() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return null;
        }
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    /**
     * The address with its scheme, host and port taken from app.server; a ws:// or wss:// address
     * keeps a WebSocket scheme. Without the property the address is returned unchanged.
     */
    public static String url(String address) {
        String server = server();
        if (server == null) {
            return address;
        }
        int hostStart = address.indexOf("://") + 3;
        int pathStart = address.indexOf('/', hostStart);
        String path = pathStart < 0 ? "" : address.substring(pathStart);
        if (address.startsWith("ws")) {
            server = (server.startsWith("https") ? "wss" : "ws") + server.substring(server.indexOf(':'));
        }
        return server + path;
    }

    /** A bare host name or IP address, replaced by app.server's host. */
    public static String host(String host) {
        String server = server();
        if (server == null) {
            return host;
        }
        String rest = server.substring(server.indexOf("://") + 3);
        int end = rest.indexOf(':') >= 0 ? rest.indexOf(':') : rest.indexOf('/') >= 0 ? rest.indexOf('/') : rest.length();
        return rest.substring(0, end);
    }
}
