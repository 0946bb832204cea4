/*
 * Plain data holder bundling a call mode with a level, an area and a business string.
 */
package org.ar.arcall;

public class ARQueueOption {
    public ARCallMode callMode;
    public int level;
    public String area;
    public String business;
    public ARQueueOption(ARCallMode callMode, int level, String area, String business) {
        this.callMode = callMode;
        this.level = level;
        this.area = area;
        this.business = business;
    }
};
