/*
 * Read-only description of an available update, filled by deserialization: version text, download
 * path and release notes.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

/**
 * 新版本（App或固件）：版本号、下载地址和更新说明
 */
public class UpdateBean {
    private String version;
    private String path;
    private String info;

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }

    public String getInfo() {
        return info;
    }
}
