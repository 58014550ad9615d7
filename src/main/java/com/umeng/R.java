package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165818;
        public static final int umeng_socialize_btn_bg = 2131165819;
        public static final int umeng_socialize_copy = 2131165820;
        public static final int umeng_socialize_copyurl = 2131165821;
        public static final int umeng_socialize_delete = 2131165822;
        public static final int umeng_socialize_edit_bg = 2131165823;
        public static final int umeng_socialize_menu_default = 2131165825;
        public static final int umeng_socialize_more = 2131165826;
        public static final int umeng_socialize_share_music = 2131165827;
        public static final int umeng_socialize_share_video = 2131165828;
        public static final int umeng_socialize_share_web = 2131165829;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131231752;
        public static final int root = 2131231778;
        public static final int socialize_image_view = 2131231831;
        public static final int socialize_text_view = 2131231832;
        public static final int umeng_back = 2131232049;
        public static final int umeng_del = 2131232050;
        public static final int umeng_image_edge = 2131232051;
        public static final int umeng_share_btn = 2131232052;
        public static final int umeng_share_icon = 2131232053;
        public static final int umeng_socialize_follow = 2131232054;
        public static final int umeng_socialize_follow_check = 2131232055;
        public static final int umeng_socialize_share_bottom_area = 2131232056;
        public static final int umeng_socialize_share_edittext = 2131232057;
        public static final int umeng_socialize_share_titlebar = 2131232058;
        public static final int umeng_socialize_share_word_num = 2131232059;
        public static final int umeng_socialize_titlebar = 2131232060;
        public static final int umeng_title = 2131232061;
        public static final int umeng_web_title = 2131232062;
        public static final int webView = 2131232131;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131427651;
        public static final int umeng_socialize_oauth_dialog = 2131427682;
        public static final int umeng_socialize_share = 2131427683;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755038;
        public static final int umeng_socialize_sharetodouban = 2131755242;
        public static final int umeng_socialize_sharetolinkin = 2131755243;
        public static final int umeng_socialize_sharetorenren = 2131755244;
        public static final int umeng_socialize_sharetosina = 2131755245;
        public static final int umeng_socialize_sharetotencent = 2131755246;
        public static final int umeng_socialize_sharetotwitter = 2131755247;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821032;
        public static final int umeng_socialize_popup_dialog = 2131821292;

        private style() {
        }
    }
}
