package com.veldatra.lockerapp.newyear;

import android.view.WindowManager;

/**
 * Runs on the activity's main-thread handler and holds the activity until it executes.
 */
final class SetWindowTypeTask implements Runnable {
	
    final NewYearActivity activity;

	SetWindowTypeTask(NewYearActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void run() {
		activity.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
	}

}
