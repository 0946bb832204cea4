/*
 * Mutable carrier of a list of file path strings plus a tag; the no-argument constructor leaves
 * both null until the setters run.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event;

import java.util.List;

public class EventUploadImage {

    List<String> fileList;

    String signTag;

    public EventUploadImage(List<String> fileList, String signTag) {
        this.fileList = fileList;
        this.signTag = signTag;
    }

    public EventUploadImage() {
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by the event.
     */
    public List<String> getFileList() {
        return fileList;
    }

    public String getSignTag() {
        return signTag;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setSignTag(String signTag) {
        this.signTag = signTag;
    }
}
