package com.quametec.www.fion;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int default_notification_channel_id = 2131755068;
        public static int default_web_client_id = 2131755069;
        public static int firebase_database_url = 2131755080;
        public static int gcm_defaultSenderId = 2131755081;
        public static int google_api_key = 2131755082;
        public static int google_app_id = 2131755083;
        public static int google_crash_reporting_api_key = 2131755084;
        public static int google_storage_bucket = 2131755085;
        public static int pesan = 2131755198;
        public static int project_id = 2131755199;

        private string() {
        }
    }

    public static final class raw {
        public static int nn = 2131689473;

        private raw() {
        }
    }

    public static final class id {
        public static int progressBar = 2131231070;
        public static int progressBar1 = 2131231071;
        public static int textView = 2131231181;
        public static int webView = 2131231221;

        private id() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034221;
        public static int white = 2131034767;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_splash_screen = 2131427357;

        private layout() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    public static final class style {
        public static int Base_Theme_Fion = 2131820631;
        public static int Splashscreen = 2131820933;
        public static int Theme_Fion = 2131821087;

        private style() {
        }
    }

    public static final class drawable {
        public static int bgfiloading = 2131165306;
        public static int ic_launcher_background = 2131165345;
        public static int ic_launcher_foreground = 2131165346;
        public static int splashscreen = 2131165426;

        private drawable() {
        }
    }
}
