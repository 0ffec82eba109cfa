package com.veldatra.lockerapp.newyear;

import android.graphics.Bitmap;

/**
 * Plain state record for one particle. All numbers start at zero, and a new particle is alive but
 * not yet visible.
 */
final class Particle {
    boolean owner;
    int startX;
    int startY;
    int velocityX;
    int velocityY;
    int rotation;
    int rotationSpeed;
    int frame;
    int life;
    int age;
    Bitmap bitmap;
    int visible;
    boolean alive;
    int layer;

    Particle(NewYearClockView owner) {
        this.owner = false;
        this.startX = 0;
        this.startY = 0;
        this.velocityX = 0;
        this.velocityY = 0;
        this.rotation = 0;
        this.rotationSpeed = 0;
        this.frame = 0;
        this.life = 0;
        this.age = 0;
        this.bitmap = null;
        this.visible = 0;
        this.alive = true;
        this.layer = 0;
    }
}
