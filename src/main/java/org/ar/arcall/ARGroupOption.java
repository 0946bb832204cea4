/*
 * Pairs a call mode with a JSON array of users, passed together as one option.
 */
package org.ar.arcall;

import org.json.JSONArray;

public class ARGroupOption {
    public ARCallMode callMode;
    public JSONArray userArray;

    public ARGroupOption(ARCallMode callMode, JSONArray userArray) {
        this.callMode = callMode;
        this.userArray = userArray;
    }
}
