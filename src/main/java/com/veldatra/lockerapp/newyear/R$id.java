package com.veldatra.lockerapp.newyear;

/**
 * View ids: 0x7f is the package and 0x0a the id type. Indices do not follow field order
 * (buttonCancel 0x0004 comes before clearlauncherview 0x0002), so never derive one id from a
 * neighbouring field.
 */
public final class R$id {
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
