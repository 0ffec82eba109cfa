/*
 * Frees the view's SoundPool if one exists; scheduleRelease posts it with a one-second delay.
 */
package com.veldatra.lockerapp.newyear;

final class ReleaseSoundTask implements Runnable {
    final NewYearClockView owner;

    ReleaseSoundTask(NewYearClockView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.soundPool != null) {
            owner.soundPool.release();
        }
    }
}
