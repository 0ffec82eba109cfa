/*
 * Runs one animation tick: eases the released slider back, advances particles and feeds them while
 * touching, then reposts itself in 50 ms and asks for a redraw.
 */
package com.veldatra.lockerapp.newyear;

final class RefreshTask implements Runnable {
    final NewYearClockView owner;

    RefreshTask(NewYearClockView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!owner.touching && owner.offset > 0) {
            // From 100 the offset goes 50, 25, 12, 6, 3, then 0, since 1 snaps to 0 in the same
            // tick.
            owner.offset = owner.offset / 2;
            if (owner.offset < 2) {
                owner.offset = 0;
            }
        }

        if (owner.particles != null) {
            owner.particles.update();
        }

        if (owner.touching && owner.particles != null) {
            owner.particles.emit(10);
        }

        owner.handler.postDelayed(this, 50);
        owner.postInvalidate();
    }
}
