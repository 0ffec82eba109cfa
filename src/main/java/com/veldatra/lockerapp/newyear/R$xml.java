package com.veldatra.lockerapp.newyear;

/**
 * XML type 0x05; this lockhome id differs from the layout and drawable lockhome ids.
 */
public final class R$xml {
    public static final int lockhome=0x7f050000;
    public static final int setting=0x7f050001;
}
