package com.zenvatra.carmerasdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int hw_loading_dialog_bg = 2131230924;

        private drawable() {
        }
    }

    public static final class id {
        public static final int pro_small_loading = 2131297096;
        public static final int relativelayout_root = 2131297138;
        public static final int txt_small_loading = 2131297750;

        private id() {
        }
    }

    public static final class layout {
        public static final int hw_loading_small_dialog = 2131493184;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820619;
        public static final int loading_m = 2131820873;

        private string() {
        }
    }

    public static final class style {
        public static final int Dialog_NoTitle_Fullscreen = 2131886326;

        private style() {
        }
    }
}
