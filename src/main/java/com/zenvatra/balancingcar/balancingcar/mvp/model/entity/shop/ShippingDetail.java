/*
 * Serializable record of four public string fields, with no parsing or validation of their
 * contents.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import java.io.Serializable;

public class ShippingDetail implements Serializable {

    public String time;

    public String context;

    public String ftime;

    public String location;
}
