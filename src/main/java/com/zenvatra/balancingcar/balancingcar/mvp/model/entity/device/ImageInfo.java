/*
 * Serializable holder for one large image URL, so it can travel in an Intent or Bundle.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import java.io.Serializable;

/**
 * 大图预览的一张图
 */
public class ImageInfo implements Serializable {
    public String bigImageUrl;
}
