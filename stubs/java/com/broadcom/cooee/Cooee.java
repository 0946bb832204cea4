// Stand-in for Broadcom Cooee smart-config (com.broadcom.cooee, vendor jar with native code, not
// served): it would broadcast Wi-Fi credentials over the air; there's no radio here, so it is plain.
package com.broadcom.cooee;

public class Cooee {

    public static void send(String ssid, String password) {
    }
}
