package com.veldatra.lockerapp.newyear;

/**
 * Indices are not alphabetical: btn_normal is 0x0002 but btn_pressed is 0x0001.
 */
public final class R$color {
    public static final int transparent=0x7f070000;
    public static final int umeng_fb_color_btn_normal=0x7f070002;
    public static final int umeng_fb_color_btn_pressed=0x7f070001;
}
