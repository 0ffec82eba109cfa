package com.veldatra.lockerapp.newyear;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class NewYearActivity extends Activity
{
    private NewYearClockView contentView;
    private Handler handler = new Handler();  

    @Override
	public void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	// Deferred to a later message so the window type changes after attachment has finished,
    	// not inside this callback.
    	handler.postDelayed(new SetWindowTypeTask(this), 1);
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        contentView = new NewYearClockView(this);
        setContentView(contentView);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (contentView != null)
        {
            contentView.scheduleRelease();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes these keys, so Back never finishes the activity and menu, volume
        // and camera get no default handling.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Volume is swallowed on release as well as press; every other key reaches default
        // handling on release.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    

    @Override
    protected void onPause()
    {
        super.onPause();
        if (contentView != null)
        {
        	contentView.stopRefresh();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (contentView != null)
        {
        	contentView.startRefresh();
        }
    }
    
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// StatusBarManager is not in the public SDK, hence reflection; any failure is only logged.
		try {
			Object service = getSystemService("statusbar");
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method collapse = statusbarManager.getMethod("collapse");
			collapse.invoke(service);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
}
