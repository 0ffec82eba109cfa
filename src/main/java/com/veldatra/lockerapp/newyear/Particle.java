package com.veldatra.lockerapp.newyear;

import android.graphics.Bitmap;

/**
 * Plain state record for one particle. All numbers start at zero, and a new particle is marked as
 * fading out but not yet visible.
 */
final class Particle {
    boolean waiting;
    int x;
    int centerX;
    int y;
    int anchorY;
    int rotation;
    int speed;
    int initialSpeed;
    int deceleration;
    int phase;
    Bitmap bitmap;
    int alpha;
    boolean fadingOut;
    int peakAlpha;

    Particle(NewYearClockView owner) {
        this.waiting = false;
        this.x = 0;
        this.centerX = 0;
        this.y = 0;
        this.anchorY = 0;
        this.rotation = 0;
        this.speed = 0;
        this.initialSpeed = 0;
        this.deceleration = 0;
        this.phase = 0;
        this.bitmap = null;
        this.alpha = 0;
        this.fadingOut = true;
        this.peakAlpha = 0;
    }
}
