package com.veldatra.lockerapp.newyear;

public final class R {
}
