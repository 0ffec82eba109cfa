package com.veldatra.lockerapp.newyear;

/**
 * Drawable ids: 0x7f is the app package, 0x02 the drawable type, and the low 16 bits an entry
 * index running from 0x0000 (afs) to 0x0053 (y9). These values hold only for one build of the
 * resources; adding or renaming a drawable can renumber every entry after it.
 */
public final class R$drawable {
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
}
