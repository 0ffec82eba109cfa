/*
 * Animates a pool of bitmap particles for a NewYearClockView. The constructor places every
 * particle at a random spot and leaves it waiting. emit releases waiting particles. update moves
 * each released particle vertically by its speed with a cosine sway, fading its alpha in and then
 * out, and draw paints each released particle with the owner's shared paint. A particle whose
 * alpha reaches 0 is re-seeded at or below originY and waits for the next emit. The owner's
 * random, scale, offset and paint are read throughout.
 */
package com.veldatra.lockerapp.newyear;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Pool of 1000 particles. A particle whose waiting flag is true waits: update and draw skip it until
 * emit clears the flag. Once its alpha drops to 0, update reinitializes it and returns it to
 * waiting.
 */
final class ParticleEffect {
    final NewYearClockView owner;

    int count = 0;
    /**
     * speedRange, rangeX and rangeY are passed to Random.nextInt as bounds, so each must be
     * positive or those calls throw IllegalArgumentException.
     */
    int speedRange = 0;
    int originX = 0;
    int originY = 0;
    int rangeX = 0;
    int rangeY = 0;
    Bitmap[] bitmaps;
    Particle[] particles = null;

    ParticleEffect(NewYearClockView owner, int speedRange, int originX, int originY, int rangeX, int rangeY, Bitmap[] bitmaps) {
        this.owner = owner;
        count = 1000;// 粒子数
        this.speedRange = speedRange;
        this.originX = originX;
        this.originY = originY;
        this.rangeX = rangeX;
        this.rangeY = rangeY;

        this.bitmaps = bitmaps;

        this.initParticles();
    }

    private void initParticles() {
        particles = new Particle[count];
        for (int i = 0; i < count; i++) {
            if (particles[i] == null) {
                particles[i] = new Particle(owner);
            }
            // centerX holds the centre of the sway. x is recomputed from it on every update.
            particles[i].x = originX + owner.random.nextInt(rangeX);
            particles[i].centerX = particles[i].x;
            // The first placement takes y from 0 up to originY, which must therefore be positive;
            // later placements in update take y from originY up to originY + rangeY.
            particles[i].y = owner.random.nextInt(originY);
            particles[i].anchorY = particles[i].y;

            // peakAlpha lies in 150..249, inside the 0..255 range that Paint.setAlpha takes.
            particles[i].peakAlpha = owner.random.nextInt(100) + 150;
            particles[i].alpha = 1;
            if (owner.random.nextInt(10) == 1) {
                particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
            } else {
                particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
            }

            particles[i].phase = owner.random.nextInt(360);
            // One particle in ten gets a negative speed, so it first moves down. Its initialSpeed
            // keeps that starting speed.
            if (owner.random.nextInt(10) == 1) {
                // The downward speed is -5..-(speedRange+4); the upward branch below gives
                // 10..speedRange+9, e.g. 10..17 for a speedRange of 8.
                particles[i].speed = owner.random.nextInt(speedRange) + 5;
                particles[i].speed = -particles[i].speed;
                particles[i].initialSpeed = particles[i].speed;
            } else {
                particles[i].speed = owner.random.nextInt(speedRange) + 10;
            }
            particles[i].deceleration = -1;
            particles[i].fadingOut = false;
            particles[i].waiting = true;
        }
    }

    // 更新所有活动粒子的位置与透明度，透明度降到0的粒子重新初始化并进入等待状态
    void update() {
        for (int i = 0; i < count; i++) {
            if (!particles[i].waiting) {
                if (particles[i].initialSpeed < 0) {
                    // With deceleration at -1 the speed rises by 1 per update. Starting from -8 it
                    // slows, reverses, and is capped at +8.
                    particles[i].speed -= particles[i].deceleration;
                    if (particles[i].speed > -particles[i].initialSpeed) {
                        particles[i].speed = -particles[i].initialSpeed;
                    }
                }
                if (particles[i].initialSpeed < 0) {
                    // Moving down from anchorY raises alpha. After scale*50 pixels it passes
                    // peakAlpha, the anchor moves to the current y and fadingOut is set.
                    particles[i].alpha = (int) ((particles[i].y - particles[i].anchorY) / (owner.scale * 50.0F) * particles[i].peakAlpha) + 2;
                    if (particles[i].alpha > particles[i].peakAlpha) {
                        particles[i].alpha = particles[i].peakAlpha;
                        particles[i].anchorY = particles[i].y;
                        particles[i].fadingOut = true;
                    } else {
                        // Below peakAlpha, the same fade-out formula as the fadingOut branch is
                        // applied in place of the value just computed.
                        particles[i].alpha = particles[i].peakAlpha
                                - (int) ((particles[i].anchorY * 1.0F - particles[i].y * 1.0F) / ((particles[i].anchorY - 50) * 1.0F) * particles[i].peakAlpha);
                        if (particles[i].alpha <= 1) {
                            particles[i].alpha = 0;
                        }
                    }
                } else if (!particles[i].fadingOut) {
                    // 淡入阶段
                    particles[i].alpha = (int) ((particles[i].anchorY - particles[i].y) / (owner.scale * 50.0F) * particles[i].peakAlpha) + 1;
                    // Alpha grows with the distance risen from anchorY. With scale 1 and peakAlpha
                    // 200, rising 25 px gives 25/50*200+1 = 101. At 50 px it gives 201, so it is
                    // clamped to 200 and the fade-out is measured from that y.
                    if (particles[i].alpha > particles[i].peakAlpha) {
                        particles[i].alpha = particles[i].peakAlpha;
                        particles[i].anchorY = particles[i].y;
                        particles[i].fadingOut = true;
                    }
                } else {
                    // 淡出阶段
                    particles[i].alpha = particles[i].peakAlpha
                            - (int) ((particles[i].anchorY * 1.0F - particles[i].y * 1.0F) / ((particles[i].anchorY - 50) * 1.0F) * particles[i].peakAlpha);
                    // Alpha falls linearly toward 0 as y nears 50. For example, with anchorY 450
                    // and peakAlpha 200, a y of 250 gives 200 - 200/400*200 = 100. Values at or
                    // below 1 become 0, so the particle is recycled below.
                    if (particles[i].alpha <= 1) {
                        particles[i].alpha = 0;
                    }
                }
                // y grows down the screen, so a positive speed moves the particle up the screen.
                particles[i].y -= particles[i].speed;
                // 水平方向按余弦摆动
                particles[i].x = particles[i].centerX
                        + (int) (30.0 * Math.cos((particles[i].y + particles[i].phase) * Math.PI / 180.0));
                // The sway swings 30 px each side and repeats every 360 px of vertical travel.
                // Even-indexed particles drift right and odd ones left, each by 5 px on about one
                // update in five, so the pool spreads out sideways over time.
                if (i % 2 == 0) {
                    if (owner.random.nextInt(5) == 1) {
                        particles[i].centerX += 5;
                    }
                } else if (owner.random.nextInt(5) == 1) {
                    particles[i].centerX -= 5;
                }
                // Recycling re-seeds the particle much as initParticles does, but with y at or
                // below originY. It sets initialSpeed to 0 for an upward speed, so the
                // downward-speed branches no longer apply to it.
                if (particles[i].alpha <= 0) {
                    particles[i].x = originX + owner.random.nextInt(rangeX);
                    particles[i].centerX = particles[i].x;
                    particles[i].y = originY + owner.random.nextInt(rangeY);
                    particles[i].anchorY = particles[i].y;
                    particles[i].alpha = 1;
                    particles[i].peakAlpha = owner.random.nextInt(100) + 150;
                    if (owner.random.nextInt(10) == 1) {
                        particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
                    } else {
                        particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
                    }
                    particles[i].phase = owner.random.nextInt(360);
                    if (owner.random.nextInt(10) == 1) {
                        particles[i].speed = owner.random.nextInt(speedRange) + 5;
                        particles[i].speed = -particles[i].speed;
                        particles[i].initialSpeed = particles[i].speed;
                    } else {
                        particles[i].speed = owner.random.nextInt(speedRange) + 10;
                        particles[i].initialSpeed = 0;
                    }
                    particles[i].deceleration = -1;
                    particles[i].fadingOut = false;
                    particles[i].waiting = true;
                }
            }
        }
    }

    // 激活最多 amount 个处于等待状态的粒子
    void emit(int amount) {
        int activated = 0;
        for (int i = 0; i < count; i++) {
            if (particles[i].waiting) {
                particles[i].waiting = false;
                // owner.offset is added once per activation to the x set at seeding, so each cycle
                // gets the offset exactly once.
                particles[i].x += owner.offset;
                particles[i].centerX = particles[i].x;
                // The check comes after the increment, so an amount of 0 or less still activates
                // one waiting particle. If fewer than amount are waiting, all of them are
                // activated and the loop ends normally.
                if (++activated >= amount) {
                    return;
                }
            }
        }
    }

    void draw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            if (!particles[i].waiting) {
                // The single shared paint takes each particle's alpha just before that particle's
                // bitmap is drawn, so this call must stay ahead of drawBitmap.
                owner.paint.setAlpha(particles[i].alpha);
                // The bitmap is centred on (x, y).
                canvas.drawBitmap(particles[i].bitmap, particles[i].x - particles[i].bitmap.getWidth() / 2,
                        particles[i].y - particles[i].bitmap.getHeight() / 2, owner.paint);
            }
        }
    }
}
