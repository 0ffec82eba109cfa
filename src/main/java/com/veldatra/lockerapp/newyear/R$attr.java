package com.veldatra.lockerapp.newyear;

/**
 * No custom attributes are declared, so this class holds no ids.
 */
public final class R$attr {
}
