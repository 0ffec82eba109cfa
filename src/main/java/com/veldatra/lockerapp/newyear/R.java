package com.veldatra.lockerapp.newyear;

public final class R {
    /**
     * Generated ids: 0x7f is the app package, 0x04 the anim type, then entry index.
     */
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left=0x7f040000;
        public static final int umeng_fb_slide_in_from_right=0x7f040001;
        public static final int umeng_fb_slide_out_from_left=0x7f040002;
        public static final int umeng_fb_slide_out_from_right=0x7f040003;
    }
    /**
     * No custom attributes are declared, so this class holds no ids.
     */
    public static final class attr {
    }
    /**
     * Indices are not alphabetical: btn_normal is 0x0002 but btn_pressed is 0x0001.
     */
    public static final class color {
        public static final int transparent=0x7f070000;
        public static final int umeng_fb_color_btn_normal=0x7f070002;
        public static final int umeng_fb_color_btn_pressed=0x7f070001;
    }
    /**
     * Drawable ids: 0x7f is the app package, 0x02 the drawable type, and the low 16 bits an entry
     * index running from 0x0000 (afs) to 0x0061 (newyearbackground). These values hold only for one
     * build of the resources; adding or renaming a drawable can renumber every entry after it.
     */
    public static final class drawable {
        public static final int afs=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int button_cancel=0x7f020002;
        public static final int button_next=0x7f020003;
        public static final int button_next_en=0x7f020004;
        public static final int cancel=0x7f020005;
        public static final int cancel_pressed=0x7f020006;
        public static final int clearlauncher=0x7f020007;
        public static final int clearlauncher_en=0x7f020008;
        public static final int content_advert=0x7f020009;
        public static final int d1=0x7f02000a;
        public static final int d2=0x7f02000b;
        public static final int d3=0x7f02000c;
        public static final int d4=0x7f02000d;
        public static final int d5=0x7f02000e;
        public static final int d6=0x7f02000f;
        /**
         * Each _en variant has its own id directly after its base name, e.g. next 0x7f020016 and
         * next_en 0x7f020017.
         */
        public static final int happy=0x7f020010;
        public static final int hd=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int icon=0x7f020013;
        public static final int lockhome=0x7f020014;
        public static final int lockhome_en=0x7f020015;
        public static final int next=0x7f020016;
        public static final int next_en=0x7f020017;
        public static final int nextpressed=0x7f020018;
        public static final int nextpressed_en=0x7f020019;
        public static final int sx=0x7f02001a;
        public static final int umeng_common_gradient_green=0x7f02001b;
        public static final int umeng_common_gradient_orange=0x7f02001c;
        public static final int umeng_common_gradient_red=0x7f02001d;
        public static final int umeng_fb_arrow_right=0x7f02001e;
        public static final int umeng_fb_back_normal=0x7f02001f;
        public static final int umeng_fb_back_selected=0x7f020020;
        public static final int umeng_fb_back_selector=0x7f020021;
        public static final int umeng_fb_bar_bg=0x7f020022;
        public static final int umeng_fb_btn_bg_selector=0x7f020023;
        public static final int umeng_fb_conversation_bg=0x7f020024;
        public static final int umeng_fb_gradient_green=0x7f020025;
        public static final int umeng_fb_gradient_orange=0x7f020026;
        public static final int umeng_fb_gray_frame=0x7f020027;
        public static final int umeng_fb_list_item=0x7f020028;
        public static final int umeng_fb_list_item_pressed=0x7f020029;
        public static final int umeng_fb_list_item_selector=0x7f02002a;
        public static final int umeng_fb_logo=0x7f02002b;
        public static final int umeng_fb_point_new=0x7f02002c;
        public static final int umeng_fb_point_normal=0x7f02002d;
        public static final int umeng_fb_reply_left_bg=0x7f02002e;
        public static final int umeng_fb_reply_right_bg=0x7f02002f;
        public static final int umeng_fb_see_list_normal=0x7f020030;
        public static final int umeng_fb_see_list_pressed=0x7f020031;
        public static final int umeng_fb_see_list_selector=0x7f020032;
        public static final int umeng_fb_statusbar_icon=0x7f020033;
        public static final int umeng_fb_submit_selector=0x7f020034;
        public static final int umeng_fb_tick_normal=0x7f020035;
        public static final int umeng_fb_tick_selected=0x7f020036;
        public static final int umeng_fb_tick_selector=0x7f020037;
        public static final int umeng_fb_top_banner=0x7f020038;
        public static final int umeng_fb_user_bubble=0x7f020039;
        public static final int umeng_fb_write_normal=0x7f02003a;
        public static final int umeng_fb_write_pressed=0x7f02003b;
        public static final int umeng_fb_write_selector=0x7f02003c;
        /**
         * w0 to w9 span 0x7f02003d to 0x7f020046, and y0 to y9 span 0x7f02004a to 0x7f020053. Both
         * runs are consecutive in this build only, so reference each field rather than adding a digit
         * offset to w0 or y0.
         */
        public static final int w0=0x7f02003d;
        public static final int w1=0x7f02003e;
        public static final int w2=0x7f02003f;
        public static final int w3=0x7f020040;
        public static final int w4=0x7f020041;
        public static final int w5=0x7f020042;
        public static final int w6=0x7f020043;
        public static final int w7=0x7f020044;
        public static final int w8=0x7f020045;
        public static final int w9=0x7f020046;
        public static final int xx1=0x7f020047;
        public static final int xx2=0x7f020048;
        public static final int xx3=0x7f020049;
        public static final int y0=0x7f02004a;
        public static final int y1=0x7f02004b;
        public static final int y2=0x7f02004c;
        public static final int y3=0x7f02004d;
        public static final int y4=0x7f02004e;
        public static final int y5=0x7f02004f;
        public static final int y6=0x7f020050;
        public static final int y7=0x7f020051;
        public static final int y8=0x7f020052;
        public static final int y9=0x7f020053;
        public static final int numbershadowdot=0x7f020054;
        public static final int largeslidershadow=0x7f020055;
        public static final int numberlightdot0=0x7f020056;
        public static final int numberlightdot1=0x7f020057;
        public static final int numberlightdot2=0x7f020058;
        public static final int numberlightdot3=0x7f020059;
        public static final int numberlightdot4=0x7f02005a;
        public static final int numberlightdot5=0x7f02005b;
        public static final int text_0=0x7f02005c;
        public static final int text_1=0x7f02005d;
        public static final int text_2=0x7f02005e;
        public static final int overlay_a=0x7f02005f;
        public static final int overlay_b=0x7f020060;
        public static final int newyearbackground=0x7f020061;
    }
    /**
     * View ids: 0x7f is the package and 0x0a the id type. Indices do not follow field order
     * (buttonCancel 0x0004 comes before clearlauncherview 0x0002), so never derive one id from a
     * neighbouring field.
     */
    public static final class id {
        /**
         * ScrollView is an id name, not the widget class.
         */
        public static final int ScrollView=0x7f0a0000;
        public static final int buttonCancel=0x7f0a0004;
        public static final int buttonNext=0x7f0a0005;
        public static final int clearlauncherview=0x7f0a0002;
        public static final int downButton=0x7f0a0001;
        public static final int imageView01=0x7f0a0003;
        public static final int lockhomeview=0x7f0a0006;
        public static final int umeng_common_notification=0x7f0a000b;
        public static final int umeng_common_notification_controller=0x7f0a0008;
        public static final int umeng_common_progress_bar=0x7f0a000d;
        public static final int umeng_common_progress_text=0x7f0a0007;
        public static final int umeng_common_rich_notification_cancel=0x7f0a000a;
        public static final int umeng_common_rich_notification_continue=0x7f0a0009;
        public static final int umeng_common_title=0x7f0a000c;
        public static final int umeng_fb_back=0x7f0a000f;
        public static final int umeng_fb_contact_header=0x7f0a000e;
        public static final int umeng_fb_contact_info=0x7f0a0011;
        public static final int umeng_fb_contact_update_at=0x7f0a0012;
        public static final int umeng_fb_conversation_contact_entry=0x7f0a0014;
        public static final int umeng_fb_conversation_header=0x7f0a0013;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0a0015;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0a001a;
        public static final int umeng_fb_list_reply_header=0x7f0a001b;
        public static final int umeng_fb_reply_content=0x7f0a0019;
        public static final int umeng_fb_reply_content_wrapper=0x7f0a0017;
        public static final int umeng_fb_reply_date=0x7f0a001c;
        public static final int umeng_fb_reply_list=0x7f0a0016;
        public static final int umeng_fb_save=0x7f0a0010;
        public static final int umeng_fb_send=0x7f0a0018;
    }
    /**
     * Layout ids use type byte 0x03; each _en entry is a separate layout with its own id.
     */
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int clear_launcher=0x7f030001;
        public static final int clear_launcher_en=0x7f030002;
        public static final int lockhome=0x7f030003;
        public static final int lockhome_en=0x7f030004;
        public static final int umeng_common_download_notification=0x7f030005;
        public static final int umeng_fb_activity_contact=0x7f030006;
        public static final int umeng_fb_activity_conversation=0x7f030007;
        public static final int umeng_fb_list_header=0x7f030008;
        public static final int umeng_fb_list_item=0x7f030009;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f03000a;
    }
    /**
     * Raw resource type 0x06; soundyear is the only entry, at index zero.
     */
    public static final class raw {
        public static final int soundyear=0x7f060000;
    }
    /**
     * String ids: package 0x7f, type 0x08, entry index in the low 16 bits. Index order is unrelated to
     * field order: open_lock is 0x0000 while app_name is last at 0x0027, so the 40 strings fill 0x0000
     * to 0x0027 with no gaps.
     */
    public static final class string {
        /**
         * Field names match resource names exactly, including case, so Launcher is a distinct key from
         * any lowercase spelling.
         */
        public static final int Launcher=0x7f08000c;
        public static final int app_name=0x7f080027;
        public static final int chooseLauncher=0x7f08000b;
        public static final int clearLauncher=0x7f08000a;
        public static final int close=0x7f080006;
        public static final int feedback=0x7f080008;
        public static final int individuation=0x7f080002;
        public static final int lock_home=0x7f080001;
        public static final int lock_shake=0x7f080004;
        public static final int lock_sound=0x7f080003;
        public static final int open=0x7f080005;
        public static final int open_lock=0x7f080000;
        public static final int preferTitle=0x7f080007;
        public static final int preferlockHomeTitle=0x7f080009;
        public static final int umeng_common_action_cancel=0x7f080011;
        public static final int umeng_common_action_continue=0x7f080010;
        public static final int umeng_common_action_info_exist=0x7f08000d;
        public static final int umeng_common_action_pause=0x7f08000f;
        public static final int umeng_common_download_failed=0x7f080016;
        public static final int umeng_common_download_finish=0x7f080017;
        public static final int umeng_common_download_notification_prefix=0x7f080012;
        public static final int umeng_common_info_interrupt=0x7f08000e;
        public static final int umeng_common_network_break_alert=0x7f080015;
        public static final int umeng_common_patch_finish=0x7f080018;
        public static final int umeng_common_start_download_notification=0x7f080013;
        public static final int umeng_common_start_patch_notification=0x7f080014;
        public static final int umeng_fb_back=0x7f08001b;
        public static final int umeng_fb_contact_info=0x7f08001e;
        public static final int umeng_fb_contact_info_hint=0x7f080019;
        public static final int umeng_fb_contact_title=0x7f08001d;
        public static final int umeng_fb_contact_update_at=0x7f08001a;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f080026;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f080025;
        public static final int umeng_fb_notification_ticker_text=0x7f080024;
        public static final int umeng_fb_powered_by=0x7f080023;
        public static final int umeng_fb_reply_content_default=0x7f080021;
        public static final int umeng_fb_reply_content_hint=0x7f08001f;
        public static final int umeng_fb_reply_date_default=0x7f080022;
        public static final int umeng_fb_send=0x7f080020;
        public static final int umeng_fb_title=0x7f08001c;
    }
    /**
     * Style ids use type byte 0x09; dialog is the only entry.
     */
    public static final class style {
        public static final int dialog=0x7f090000;
    }
    /**
     * XML type 0x05; this lockhome id differs from the layout and drawable lockhome ids.
     */
    public static final class xml {
        public static final int lockhome=0x7f050000;
        public static final int setting=0x7f050001;
    }
}
