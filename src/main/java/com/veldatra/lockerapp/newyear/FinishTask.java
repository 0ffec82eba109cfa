/*
 * Ends the clock screen: runs the view's onFinish callback when one is set, otherwise finishes the
 * hosting Activity, and does nothing if the context is not an Activity.
 */
package com.veldatra.lockerapp.newyear;

import android.app.Activity;
import android.content.Context;

final class FinishTask implements Runnable {
    final NewYearClockView owner;

    FinishTask(NewYearClockView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.onFinish != null) {
            owner.onFinish.run();
        } else {
            Context context = owner.getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
