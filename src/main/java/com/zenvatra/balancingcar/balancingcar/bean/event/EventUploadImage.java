/*
 * Upload-image event holding a list of file strings and a sign tag. The no-argument constructor
 * leaves both null until the setters fill them.
 */
package com.zenvatra.balancingcar.balancingcar.bean.event;

import java.util.List;

//上传图片事件
public class EventUploadImage {
    /**
     * Stored as the list reference that is passed in, not a copy.
     */
    List<String> fileList;
    String signTag;//标识

    public String getSignTag() {
        return signTag;
    }

    public void setSignTag(String signTag) {
        this.signTag = signTag;
    }

    public EventUploadImage(List<String> fileList, String signTag) {
        this.fileList = fileList;
        this.signTag = signTag;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public EventUploadImage() {

    }
}
