/*
 * Drives NewYearActivity under Robolectric and checks the lock screen through its
 * NewYearClockView. Tests fix the clock with at(), build the activity with launch(), then feed
 * touches given in 480x800 design coordinates, which are scaled to the view's size. draw() renders
 * the view into a bitmap and records every string it draws into texts, and digits() reads the four
 * clock digits back by pixel colour. Animation, unlock and release work that the app posts runs
 * only when idle() or idleFor() advance the main looper.
 */
package com.veldatra.lockerapp.newyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** One test a job of shared/JOBS.md, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class NewYearActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every string the view draws during draw(), in order; tests compare it to the expected
     * period, date and weekday texts.
     */
    private final List<String> texts = new ArrayList<>();
    /**
     * Set by launch(); each launch replaces all three, so references kept from before point at the
     * previous activity and view.
     */
    private ActivityController<NewYearActivity> controller;
    private NewYearActivity activity;
    private NewYearClockView view;

    /**
     * UTC as the default zone, so the hour given to at() is the hour the face formats.
     */
    @Before
    public void fixTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    // 1. Show the clock face.
    @Test
    public void launchDrawsTheTimeDateAndWeekday() {
        // 15:07 shows as 0307 because the default format is 12-hour; hoursFollowTheSystemFormat
        // covers the 24-hour case.
        at(15, 7);
        launch();
        assertEquals("0307", digits(draw()));
        // The text follows the wall clock, which Robolectric does not fix for the app's own code.
        Date now = new Date();
        assertEquals(Arrays.asList(new SimpleDateFormat("aa", Locale.ENGLISH).format(now),
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(now),
                new SimpleDateFormat("EEEE", Locale.ENGLISH).format(now)), texts);
        // The window must show the wallpaper behind it and be typed as a keyguard dialog.
        WindowManager.LayoutParams window = activity.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,
                window.flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        assertEquals(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG, window.type);
    }

    // 2. Slide to unlock.
    @Test
    public void draggingToTheEndUnlocksAndLiftingHalfwayEasesBack() {
        launch();
        grab();
        // Moves 130 design pixels along the track, short of the end at 20 + 262, and lifts there.
        touch(MotionEvent.ACTION_MOVE, 20 + 130, 633);
        touch(MotionEvent.ACTION_UP, 20 + 130, 633);
        assertTrue(view.offset > 0);
        // The slider eases back to 0 within one second of lifting, without unlocking.
        idleFor(1000);
        assertEquals(0, view.offset);
        assertFalse(activity.isFinishing());

        grab();
        // Reaching the end unlocks; idle() runs the work the move posted, after which the activity
        // is finishing.
        touch(MotionEvent.ACTION_MOVE, 20 + 262, 633);
        idle();
        assertTrue(activity.isFinishing());
    }

    // 3. Sound and vibration on grab.
    @Test
    public void grabPlaysAndVibratesOnlyWhenEnabled() {
        launch();
        // While the preferences are unset, a grab neither plays the sound nor vibrates.
        grab();
        assertFalse(shadowOf(view.soundPool).wasResourcePlayed(R.raw.soundyear));
        assertFalse(shadowOf(vibrator()).isVibrating());

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("enableSound", true).putBoolean("enableVibrate", true).commit();
        // Relaunches so a new view is built after the settings are stored; view now points at that
        // new view.
        launch();
        grab();
        assertTrue(shadowOf(view.soundPool).wasResourcePlayed(R.raw.soundyear));
        // With vibration enabled, a grab vibrates for 50 ms.
        assertEquals(50, shadowOf(vibrator()).getMilliseconds());
    }

    // 4. Hardware keys.
    @Test
    public void lockKeysAreConsumedAndOthersAreNot() {
        launch();
        // Back, menu, volume and camera presses are all consumed.
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_VOLUME_UP,
                KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_CAMERA}) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // Releasing back must not close the lock screen; whether the release is consumed is not
        // checked.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        // An ordinary key falls through unconsumed.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    // 5. Pause, resume, destroy.
    @Test
    public void pauseCancelsTheUnlockAndDestroyReleasesTheSound() {
        launch();
        grab();
        // Drags to the end, then pauses before idle() can run the unlock.
        touch(MotionEvent.ACTION_MOVE, 20 + 262, 633);
        controller.pause();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals(0, view.offset);
        // After pause the main looper has nothing queued, and the slider is back at 0.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        controller.resume();
        // Resuming queues work on the main looper again.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);

        controller.pause().stop().destroy();
        // The sound pool's state field still reads 1 at 999 ms after destroy and 0 at 1000 ms, so
        // its release is delayed by one second.
        idleFor(999);
        assertEquals(1, (int) ReflectionHelpers.getField(view.soundPool, "mState"));
        idleFor(1);
        assertEquals(0, (int) ReflectionHelpers.getField(view.soundPool, "mState"));
    }

    // 6. Status bar.
    @Test
    public void focusChangeOnlyLogsTheMissingCollapse() {
        launch();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is captured only for this call and restored in finally, so a throw cannot leave
        // later output going into the buffer.
        System.setErr(new PrintStream(log, true));
        try {
            activity.onWindowFocusChanged(true);
        } finally {
            System.setErr(err);
        }
        // The call returns normally; the failed method lookup only shows up in the printed output.
        assertTrue(log.toString().contains("NoSuchMethodException"));
    }

    // 7. Landscape.
    @Test
    public void landscapeDrawsNothing() {
        launch();
        // A layout wider than tall, 800x480, leaves the bitmap fully transparent and draws no
        // text.
        view.layout(0, 0, 800, 480);
        Bitmap shot = draw();
        assertEquals(0, shot.getPixel(10, 10));
        assertTrue(texts.isEmpty());
        // A zero size, as during layout or detach, loads nothing and does not crash.
        view.layout(0, 0, 0, 0);
    }

    // The rules the jobs rest on.

    @Test
    public void hoursFollowTheSystemFormat() {
        // 00:30 shows as 1230 in 12-hour format.
        at(0, 30);
        launch();
        assertEquals("1230", digits(draw()));

        at(15, 7);
        // With the system set to 24-hour, 15:07 shows as 1507 and the period text is dropped,
        // leaving only date and weekday.
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        // texts still holds the strings from the first launch's draw, so it is emptied before
        // counting.
        texts.clear();
        launch();
        assertEquals("1507", digits(draw()));
        assertEquals(2, texts.size());
    }

    /**
     * The zh qualifier sets the locale; period, date and weekday must match Chinese formatting of
     * the same moment.
     */
    @Test
    @Config(qualifiers = "zh")
    public void chineseSystemsGetChineseDateText() {
        launch();
        draw();
        Date now = new Date();
        assertEquals(Arrays.asList(new SimpleDateFormat("aa", Locale.CHINESE).format(now),
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINESE).format(now),
                new SimpleDateFormat("EEEE", Locale.CHINESE).format(now)), texts);
    }

    @Test
    public void touchesOutsideTheSliderStartNothing() {
        launch();
        // Design y 593, above the slider row at 633, scaled to the view's height.
        int above = (int) (593 * view.getHeight() / 800f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, above, 0));
        touch(MotionEvent.ACTION_MOVE, 20 + 262, 633);
        idle();
        // A press outside the slider starts no drag, so the move to the end neither unlocks nor
        // wakes any particle.
        assertFalse(view.touching);
        assertEquals(0, active());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onFinishRunsInsteadOfFinishing() {
        launch();
        boolean[] ran = {false};
        // With onFinish set, reaching the end calls it instead of finishing the activity.
        view.onFinish = () -> ran[0] = true;
        grab();
        touch(MotionEvent.ACTION_MOVE, 20 + 262, 633);
        idle();
        assertTrue(ran[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void particlesWaitUntilEmittedAndWaitAgainOnceFaded() {
        launch();
        // emit() shifts a particle by the current offset: with offset 40, first.x becomes x + 40.
        view.offset = 40;
        Particle first = view.particles.particles[0];
        int x = first.x;
        // emit(100) wakes 100 particles, and the test expects emit(0) to still wake one more,
        // giving 101.
        view.particles.emit(100);
        assertEquals(100, active());
        assertEquals(x + 40, first.x);
        view.particles.emit(0);
        assertEquals(101, active());

        // A fading particle that has risen above its anchor (y 50 above anchorY 100) goes back to
        // waiting on update, leaving 100 active.
        first.initialSpeed = 0;
        first.fadingOut = true;
        first.anchorY = 100;
        first.y = 50;
        view.particles.update();
        assertTrue(first.waiting);
        assertEquals(100, active());

        // A particle that sped downward respawns, once with an upward speed, with initialSpeed 0.
        first.initialSpeed = -8;
        // Each pass restores the same state and updates; the loop ends once a respawn gives a
        // non-negative speed, and would not end if none ever did.
        do {
            first.waiting = false;
            first.anchorY = 100;
            first.y = 50;
            view.particles.update();
        } while (first.speed < 0);
        assertEquals(0, first.initialSpeed);
    }

    /**
     * setup() takes the activity through create, start and resume to visible; idle() then runs
     * work posted meanwhile before the content view is looked up.
     */
    private void launch() {
        controller = Robolectric.buildActivity(NewYearActivity.class).setup();
        activity = controller.get();
        idle();
        view = (NewYearClockView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void at(int hour, int minute) {
        // Sets the system clock to the given UTC hour and minute on one fixed day shared by every
        // test.
        SystemClock.setCurrentTimeMillis(Date.UTC(127, 0, 1, hour, minute, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Vibrator vibrator() {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void grab() {
        // Presses the slider's start, design point (20, 633).
        touch(MotionEvent.ACTION_DOWN, 20, 633);
    }

    /** A touch at a point of the 480x800 design. */
    private void touch(int action, float x, float y) {
        // Scales design coordinates to the view; at the default 480x800 mdpi layout both factors
        // are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0));
    }

    private int active() {
        int active = 0;
        for (Particle particle : view.particles.particles) {
            // Counts particles that are not waiting.
            active += particle.waiting ? 0 : 1;
        }
        return active;
    }

    private Bitmap draw() {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // An anonymous Canvas records each drawText string before drawing it normally.
        view.draw(new Canvas(shot) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return shot;
    }

    /** The four digits shown, read by colour at the centres of the hour and minute digits. */
    private String digits(Bitmap shot) {
        StringBuilder digits = new StringBuilder();
        // Design points at the centres of the two hour digits, then of the two minute digits.
        float[][] centres = {{293, 40}, {400, 40}, {317, 138}, {424, 138}};
        for (float[] centre : centres) {
            int pixel = shot.getPixel((int) (centre[0] * shot.getWidth() / 480), (int) (centre[1] * shot.getHeight() / 800));
            for (int digit = 0; digit <= 9; digit++) {
                int id = context.getResources().getIdentifier("w" + digit, "drawable", context.getPackageName());
                // Each digit drawable is matched by its top-left pixel; a centre that matches no
                // drawable adds nothing, and one that matched two would add both.
                if (BitmapFactory.decodeResource(context.getResources(), id).getPixel(0, 0) == pixel) {
                    digits.append(digit);
                }
            }
        }
        return digits.toString();
    }
}
