package com.veldatra.lockerapp.newyear;

/**
 * Layout ids use type byte 0x03; each _en entry is a separate layout with its own id.
 */
public final class R$layout {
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
