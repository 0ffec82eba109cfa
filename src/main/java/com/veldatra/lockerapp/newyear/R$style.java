package com.veldatra.lockerapp.newyear;

/**
 * Style ids use type byte 0x09; dialog is the only entry.
 */
public final class R$style {
    public static final int dialog=0x7f090000;
}
