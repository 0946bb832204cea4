package org.ar.common;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820619;
        public static final int pref_speakerphone_default = 2131820931;
        public static final int pref_speakerphone_dlg = 2131820932;
        public static final int pref_speakerphone_key = 2131820933;
        public static final int pref_speakerphone_title = 2131820934;

        private string() {
        }
    }
}
