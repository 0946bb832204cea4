/*
 * Gives each zoom mode an integer code. getObject scans the values and returns normal when no code
 * matches; for example, getObject(7) returns normal.
 */
package org.ar.arcall;

public enum ARMeetZoomMode {
    normal(0),
    single(1),
    drive(2);
    public final int type;

    ARMeetZoomMode(int _type) {
        type = _type;
    }
    public static ARMeetZoomMode getObject(int type) {
        for(int i=0; i<ARMeetZoomMode.values().length; i++) {
            if(ARMeetZoomMode.values()[i].type == type) {
                return ARMeetZoomMode.values()[i];
            }
        }
        return ARMeetZoomMode.values()[0];
    }
};
