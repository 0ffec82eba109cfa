package com.veldatra.lockerapp.newyear;

/**
 * String ids: package 0x7f, type 0x08, entry index in the low 16 bits. Index order is unrelated to
 * field order: open_lock is 0x0000 while app_name is last at 0x0027, so the 40 strings fill 0x0000
 * to 0x0027 with no gaps.
 */
public final class R$string {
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
