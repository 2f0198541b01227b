package com.quatetix.chat;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int aurora_background = 0x7f020002;
    }

    public static final class drawable {
        private drawable() {}

        public static int zhengxing_hero = 0x7f030011;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f080003;
        public static int login_hide_password = 0x7f080013;
        public static int login_invalid_credentials = 0x7f080014;
        public static int login_invalid_server = 0x7f080015;
        public static int login_note = 0x7f080016;
        public static int login_password_label = 0x7f080017;
        public static int login_pending = 0x7f080018;
        public static int login_server_hint = 0x7f080019;
        public static int login_server_label = 0x7f08001a;
        public static int login_show_password = 0x7f08001b;
        public static int login_submit = 0x7f08001c;
        public static int login_tagline = 0x7f08001d;
        public static int login_username_hint = 0x7f08001e;
        public static int login_username_label = 0x7f08001f;
    }

    public static final class style {
        private style() {}

        public static int Theme_Aurora = 0x7f090009;
    }

    public static final class xml {
        private xml() {}

        public static int file_paths = 0x7f050000;
    }
}
