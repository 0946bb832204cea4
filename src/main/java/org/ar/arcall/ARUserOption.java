/*
 * Wraps a single call mode as an option object.
 */
package org.ar.arcall;

public class ARUserOption {
    public ARCallMode callMode;
    public ARUserOption(ARCallMode callMode) {
        this.callMode = callMode;
    }
}
