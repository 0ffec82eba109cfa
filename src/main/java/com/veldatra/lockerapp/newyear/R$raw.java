package com.veldatra.lockerapp.newyear;

/**
 * Raw resource type 0x06; soundyear is the only entry, at index zero.
 */
public final class R$raw {
    public static final int soundyear=0x7f060000;
}
