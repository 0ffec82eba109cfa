package com.veldatra.lockerapp.newyear;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Pool of 1000 particles. A particle whose owner flag is true waits: update and draw skip it until
 * emit clears the flag. Once its visible drops to 0, update reinitializes it and returns it to
 * waiting.
 */
final class ParticleEffect {
    final NewYearClockView owner;

    int count = 0;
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

    /**
     * Random.nextInt throws unless rangeX, originY and speedRange are positive. Respawning in
     * update also needs rangeY positive, and bitmaps must not be empty.
     */
    private void initParticles() {
        particles = new Particle[count];
        for (int i = 0; i < count; i++) {
            if (particles[i] == null) {
                particles[i] = new Particle(owner);
            }
            // startY holds the centre of the sway. startX is recomputed from it on every update.
            particles[i].startX = originX + owner.random.nextInt(rangeX);
            particles[i].startY = particles[i].startX;
            particles[i].velocityX = 0 + owner.random.nextInt(originY);
            particles[i].velocityY = particles[i].velocityX;

            // The range 150..249 is the peak alpha later passed to Paint.setAlpha.
            particles[i].layer = owner.random.nextInt(100) + 150;
            particles[i].visible = 1;
            if (owner.random.nextInt(10) == 1) {
                particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
            } else {
                particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
            }

            particles[i].age = owner.random.nextInt(360);
            // One particle in ten gets a negative speed, so it first moves down. Its frame keeps
            // that starting speed.
            if (owner.random.nextInt(10) == 1) {
                particles[i].rotationSpeed = owner.random.nextInt(speedRange) + 5;
                particles[i].rotationSpeed = -particles[i].rotationSpeed;
                particles[i].frame = particles[i].rotationSpeed;
            } else {
                particles[i].rotationSpeed = owner.random.nextInt(speedRange) + 10;
            }
            particles[i].life = -1;
            particles[i].alive = false;
            particles[i].owner = true;
        }
    }

    // 更新所有活动粒子的位置与透明度，透明度降到0的粒子重新初始化并进入等待状态
    void update() {
        for (int i = 0; i < count; i++) {
            if (!particles[i].owner) {
                if (particles[i].frame < 0) {
                    // With life at -1 the speed rises by 1 per update. Starting from -8 it slows,
                    // reverses, and is capped at +8.
                    particles[i].rotationSpeed -= particles[i].life;
                    if (particles[i].rotationSpeed > 0 - particles[i].frame) {
                        particles[i].rotationSpeed = 0 - particles[i].frame;
                    }
                }
                if (particles[i].frame < 0) {
                    particles[i].visible = (int) ((particles[i].velocityX - particles[i].velocityY) / (owner.scale * 50.0F) * particles[i].layer) + 2;
                    if (particles[i].visible > particles[i].layer) {
                        particles[i].visible = particles[i].layer;
                        particles[i].velocityY = particles[i].velocityX;
                        particles[i].alive = true;
                    } else {
                        particles[i].visible = particles[i].layer
                                - (int) ((particles[i].velocityY * 1.0F - particles[i].velocityX * 1.0F) / ((particles[i].velocityY - 50) * 1.0F) * particles[i].layer);
                        if (particles[i].visible <= 1) {
                            particles[i].visible = 0;
                        }
                    }
                } else if (!particles[i].alive) {
                    // 淡入阶段
                    particles[i].visible = (int) ((particles[i].velocityY - particles[i].velocityX) / (owner.scale * 50.0F) * particles[i].layer) + 1;
                    if (particles[i].visible > particles[i].layer) {
                        particles[i].visible = particles[i].layer;
                        particles[i].velocityY = particles[i].velocityX;
                        particles[i].alive = true;
                    }
                } else {
                    // 淡出阶段
                    particles[i].visible = particles[i].layer
                            - (int) ((particles[i].velocityY * 1.0F - particles[i].velocityX * 1.0F) / ((particles[i].velocityY - 50) * 1.0F) * particles[i].layer);
                    if (particles[i].visible <= 1) {
                        particles[i].visible = 0;
                    }
                }
                // velocityX is the drawn y, so a positive speed moves the particle up the screen.
                particles[i].velocityX -= particles[i].rotationSpeed;
                // 水平方向按余弦摆动
                particles[i].startX = particles[i].startY
                        + (int) (30.0 * Math.cos(((float) particles[i].velocityX + particles[i].age) * Math.PI / 180.0));
                // Even particles drift right and odd ones drift left, 5 px on about one update in
                // five.
                if (i % 2 == 0) {
                    if (owner.random.nextInt(5) == 1) {
                        particles[i].startY += 5;
                    }
                } else if (owner.random.nextInt(5) == 1) {
                    particles[i].startY -= 5;
                }
                if (particles[i].visible <= 0) {
                    particles[i].startX = originX + owner.random.nextInt(rangeX);
                    particles[i].startY = particles[i].startX;
                    particles[i].velocityX = originY + owner.random.nextInt(rangeY);
                    particles[i].velocityY = particles[i].velocityX;
                    particles[i].visible = 1;
                    particles[i].layer = owner.random.nextInt(100) + 150;
                    if (owner.random.nextInt(10) == 1) {
                        particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
                    } else {
                        particles[i].bitmap = bitmaps[owner.random.nextInt(bitmaps.length)];
                    }
                    particles[i].age = owner.random.nextInt(360);
                    if (owner.random.nextInt(10) == 1) {
                        particles[i].rotationSpeed = owner.random.nextInt(speedRange) + 5;
                        particles[i].rotationSpeed = -particles[i].rotationSpeed;
                        particles[i].frame = particles[i].rotationSpeed;
                    } else {
                        particles[i].rotationSpeed = owner.random.nextInt(speedRange) + 10;
                        particles[i].frame = 0;
                    }
                    particles[i].life = -1;
                    particles[i].alive = false;
                    particles[i].owner = true;
                }
            }
        }
    }

    // 激活最多 amount 个处于等待状态的粒子
    void emit(int amount) {
        int activated = 0;
        for (int i = 0; i < count; i++) {
            if (particles[i].owner) {
                particles[i].owner = false;
                particles[i].startX += owner.offset;
                particles[i].startY = particles[i].startX;
                // Even when amount is 0 or less, one waiting particle is still activated.
                if (++activated >= amount) {
                    return;
                }
            }
        }
    }

    void draw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            if (!particles[i].owner) {
                owner.paint.setAlpha(particles[i].visible);
                // The bitmap is centred on (startX, velocityX).
                canvas.drawBitmap(particles[i].bitmap, particles[i].startX - particles[i].bitmap.getWidth() / 2,
                        particles[i].velocityX - particles[i].bitmap.getHeight() / 2, owner.paint);
            }
        }
    }
}
