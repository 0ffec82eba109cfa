/*
 * Draws a full-screen portrait clock with image digits, date text, a drag slider and a particle
 * effect, and ends the screen when the slider is dragged far enough. onSizeChanged scales every
 * bitmap and position from a 480 by 800 reference layout, and it must run with a non-zero portrait
 * size before onDraw paints anything. A shared Handler drives RefreshTask every 50 ms, which eases
 * the slider back, advances the particles and invalidates the view; startRefresh and stopRefresh
 * control that loop. onTouchEvent moves the slider through the shared offset and touching fields
 * and posts FinishTask, which runs onFinish or else finishes the hosting Activity. scheduleRelease
 * stops the loop and frees the SoundPool a second later.
 */
package com.veldatra.lockerapp.newyear;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.View;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public final class NewYearClockView extends View {

    /**
     * Static, so each constructor call replaces it for every live view; onDraw reads it for the
     * date line, while the AM/PM and weekday formats keep the locale they were built with.
     */
    public static Locale locale;
    private Bitmap overlayBitmapB;
    private Bitmap overlayBitmapA;
    private float hourTensX;
    private float hourY;
    private float hourOnesX;
    private float minuteTensX;
    private float minuteY;
    private float minuteOnesX;
    private float dateTextX;
    private float amPmY;
    private float dateY;
    private float weekdayY;
    private float overlayBX;
    private float overlayBY;
    private float overlayAX;
    private float overlayAY;
    protected int scale = 1;
    Random random = new Random(System.currentTimeMillis());
    Paint paint = new Paint();
    /**
     * Width and height ratios to the 480 by 800 reference layout, set in onSizeChanged and zero
     * until then.
     */
    private float scaleX = 0;
    float scaleY = 0;
    private int touchStartX = 0;
    /**
     * Slider drag distance in pixels, kept between 0 and 260 * scaleX by onTouchEvent and halved
     * back to 0 by RefreshTask once touching is false.
     */
    int offset = 0;
    /**
     * True only between a DOWN inside the slider's hit box and the next UP; RefreshTask emits
     * particles while it holds.
     */
    boolean touching = false;
    private SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("h:mm");
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
    private SimpleDateFormat hourFormat = new SimpleDateFormat("kk");
    private Paint largePaint = new Paint();
    private Paint smallPaint = new Paint();
    protected int threshold = 100;
    protected boolean ready = false;
    private Context context = null;
    private int soundStreamId = 0;
    private Bitmap background = null;
    private Bitmap[] digitBitmaps = null;
    private Bitmap[] weekBitmaps = null;
    private Bitmap[] hourDigitBitmaps = null;
    private Bitmap[] minuteDigitBitmaps = null;
    private Bitmap sliderBitmap = null;
    private Bitmap shadowBitmap = null;
    /**
     * Reused every frame through setToNow rather than allocated per draw.
     */
    private Time now = new Time();
    /**
     * False while the view is wider than tall; onDraw then draws nothing.
     */
    private boolean visible = true;
    boolean active = true;
    String label = null;
    String text = null;
    int pendingId = -1;
    /**
     * Null until the first non-zero portrait onSizeChanged; the draw, touch and refresh paths
     * check it before use.
     */
    ParticleEffect particles = null;
    /**
     * Created on the constructing thread, so the refresh, finish and release tasks all run on that
     * thread's looper.
     */
    Handler handler = new Handler();
    private Runnable refreshTask = new RefreshTask(this);
    private Runnable releaseTask = new ReleaseSoundTask(this);
    private Runnable finishTask = new FinishTask(this);
    /**
     * When set, FinishTask and a zero-size layout run it instead of finishing the Activity.
     */
    Runnable onFinish = null;

    private SimpleDateFormat amPmFormat;
    private SimpleDateFormat weekdayFormat;
    private Typeface typeface;
    private Paint bitmapPaint;
    private Paint textPaint;
    private Paint whitePaint;
    private boolean vibrating;
    private boolean soundEnabled;
    private boolean vibrateEnabled;
    private Vibrator vibrator;
    /**
     * Read once in the constructor, so a later change of the system 12/24-hour setting only shows
     * in a new view.
     */
    private boolean is24Hour;

    public NewYearClockView(Context context) {
        super(context);
        this.context = context;

        // Only a device language ending in "zh" selects Chinese; every other language falls back
        // to English, so a French device gets English month and weekday names.
        if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
            locale = new Locale("zh");
        } else {
            locale = new Locale("en");
        }
        // The AM/PM and weekday formats are fixed here to the locale chosen just above.
        amPmFormat = new SimpleDateFormat("aa", locale);
        weekdayFormat = new SimpleDateFormat("EEEE", locale);
        typeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/champagnecyr.ttf");
        // Only largePaint and smallPaint get the asset font; the date text paints below keep the
        // default typeface.
        largePaint.setTypeface(typeface);
        smallPaint.setTypeface(typeface);
        largePaint.setColor(0xFFDAA53A);
        largePaint.setAntiAlias(true);
        smallPaint.setColor(0xFFDAA53A);
        smallPaint.setAntiAlias(true);

        // big gereral paint
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        // text paint
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setColor(0xFFFFFFFF);

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setFilterBitmap(true);
        whitePaint.setColor(0xFFFFFFFF);

        // vibrate
        vibrating = false;
        // Sound and vibration stay off unless the default preferences hold true for enableSound
        // and enableVibrate; they are read once, so later changes take effect only in a new view.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        soundEnabled = settings.getBoolean("enableSound", false);
        vibrateEnabled = settings.getBoolean("enableVibrate", false);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // formats
        is24Hour = DateFormat.is24HourFormat(context);

        // Up to 10 streams on the ring stream; the single clip's load id is stored under key 1,
        // which onTouchEvent plays.
        soundPool = new SoundPool(10, AudioManager.STREAM_RING, 5);
        soundIds = new HashMap();
        soundIds.put(1, soundPool.load(context, R.raw.soundyear, 1));

        ready = false;
        paint.setAntiAlias(true);
    }

    /**
     * Starts the refresh loop only while the screen is on; removing pending callbacks first keeps
     * a single chain, since each RefreshTask run posts itself again.
     */
    public final void startRefresh() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        if (pm.isScreenOn()) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 10);
        }
    }

    /**
     * Stops the loop and any pending finish and puts the slider back at rest; the sound pool is
     * left as it is.
     */
    public final void stopRefresh() {
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(finishTask);
        touching = false;
        offset = 0;
    }

    /**
     * Stops the loop now and frees the sound one second later; a released SoundPool cannot play
     * again, so this belongs to teardown.
     */
    public final void scheduleRelease() {
        handler.postDelayed(releaseTask, 1000);
        handler.removeCallbacks(refreshTask);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // background is assigned in onSizeChanged after the digit, slider and overlay bitmaps, so
        // a non-null background means all of those are ready too.
        if (background == null || !visible) {
            return;
        }
        // draw background
        canvas.drawBitmap(background, 0, 0, null);
        // One timestamp feeds all three text lines so they agree with each other.
        Date nowDate = new Date(System.currentTimeMillis());

        // Built per frame in medium style from the static locale.
        java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(
                java.text.DateFormat.MEDIUM, locale);

        // draw hour and minute
        now.setToNow();
        // Time.setToNow gives local time, with hour from 0 to 23 before the 12-hour conversion.
        int hour = now.hour;
        int minute = now.minute;
        // In 12-hour mode 13..23 become 1..11 and 0 becomes 12, while 12 is kept. So 15:07 draws
        // 03:07 and 00:30 draws 12:30.
        if (!is24Hour) {
            if (hour > 12)
                hour -= 12;
            else if (hour == 0)
                hour = 12;
        }

        // draw hour
        switch (hour / 10) {
            // The hour's tens digit is 0 to 2 in both modes, so three cases cover it; in 12-hour
            // mode 9 o'clock draws as 09.
            case 0:
                canvas.drawBitmap(hourDigitBitmaps[0], hourTensX, hourY, bitmapPaint);
                break;
            case 1:
                canvas.drawBitmap(hourDigitBitmaps[1], hourTensX, hourY, bitmapPaint);
                break;
            case 2:
                canvas.drawBitmap(hourDigitBitmaps[2], hourTensX, hourY, bitmapPaint);
                break;
        }
        // hour % 10 picks the ones bitmap, so 12 draws hour bitmap 1 then 2.
        switch (hour % 10) {
            case 0:
                canvas.drawBitmap(hourDigitBitmaps[0], hourOnesX, hourY, bitmapPaint);
                break;
            case 1:
                canvas.drawBitmap(hourDigitBitmaps[1], hourOnesX, hourY, bitmapPaint);
                break;
            case 2:
                canvas.drawBitmap(hourDigitBitmaps[2], hourOnesX, hourY, bitmapPaint);
                break;
            case 3:
                canvas.drawBitmap(hourDigitBitmaps[3], hourOnesX, hourY, bitmapPaint);
                break;
            case 4:
                canvas.drawBitmap(hourDigitBitmaps[4], hourOnesX, hourY, bitmapPaint);
                break;
            case 5:
                canvas.drawBitmap(hourDigitBitmaps[5], hourOnesX, hourY, bitmapPaint);
                break;
            case 6:
                canvas.drawBitmap(hourDigitBitmaps[6], hourOnesX, hourY, bitmapPaint);
                break;
            case 7:
                canvas.drawBitmap(hourDigitBitmaps[7], hourOnesX, hourY, bitmapPaint);
                break;
            case 8:
                canvas.drawBitmap(hourDigitBitmaps[8], hourOnesX, hourY, bitmapPaint);
                break;
            case 9:
                canvas.drawBitmap(hourDigitBitmaps[9], hourOnesX, hourY, bitmapPaint);
                break;
        }

        // draw minute
        switch (minute / 10) {
            // Minute tens run 0 to 5, so minute 47 draws minute bitmap 4 at minuteTensX and 7 at
            // minuteOnesX.
            case 0:
                canvas.drawBitmap(minuteDigitBitmaps[0], minuteTensX, minuteY, bitmapPaint);
                break;
            case 1:
                canvas.drawBitmap(minuteDigitBitmaps[1], minuteTensX, minuteY, bitmapPaint);
                break;
            case 2:
                canvas.drawBitmap(minuteDigitBitmaps[2], minuteTensX, minuteY, bitmapPaint);
                break;
            case 3:
                canvas.drawBitmap(minuteDigitBitmaps[3], minuteTensX, minuteY, bitmapPaint);
                break;
            case 4:
                canvas.drawBitmap(minuteDigitBitmaps[4], minuteTensX, minuteY, bitmapPaint);
                break;
            case 5:
                canvas.drawBitmap(minuteDigitBitmaps[5], minuteTensX, minuteY, bitmapPaint);
                break;
        }
        switch (minute % 10) {
            case 0:
                canvas.drawBitmap(minuteDigitBitmaps[0], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 1:
                canvas.drawBitmap(minuteDigitBitmaps[1], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 2:
                canvas.drawBitmap(minuteDigitBitmaps[2], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 3:
                canvas.drawBitmap(minuteDigitBitmaps[3], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 4:
                canvas.drawBitmap(minuteDigitBitmaps[4], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 5:
                canvas.drawBitmap(minuteDigitBitmaps[5], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 6:
                canvas.drawBitmap(minuteDigitBitmaps[6], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 7:
                canvas.drawBitmap(minuteDigitBitmaps[7], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 8:
                canvas.drawBitmap(minuteDigitBitmaps[8], minuteOnesX, minuteY, bitmapPaint);
                break;
            case 9:
                canvas.drawBitmap(minuteDigitBitmaps[9], minuteOnesX, minuteY, bitmapPaint);
                break;
        }

        // The AM/PM marker appears only in 12-hour mode; all three text lines share the left edge
        // dateTextX.
        String amPmText = amPmFormat.format(nowDate);
        if (!is24Hour) {
            canvas.drawText(amPmText, dateTextX, amPmY, textPaint);
        }
        canvas.drawText(dateFormat.format(nowDate), dateTextX, dateY, whitePaint);
        canvas.drawText(weekdayFormat.format(nowDate), dateTextX, weekdayY, whitePaint);

        // draw slider
        canvas.drawBitmap(sliderBitmap, scaleX * 0 + offset, 606 * scaleY, null);

        // draw particles
        if (particles != null) {
            // Particles are drawn after the slider, which sits at x = offset and y = 606 * scaleY,
            // so they show over it; the two overlays follow on top of both.
            particles.draw(canvas);
        }

        canvas.drawBitmap(overlayBitmapA, overlayAX, overlayAY, whitePaint);
        canvas.drawBitmap(overlayBitmapB, overlayBX, overlayBY, whitePaint);
        super.onDraw(canvas);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A landscape size hides the view and keeps whatever bitmaps an earlier portrait size
        // built.
        if (w > h) {
            visible = false;
            return;
        }
        visible = true;

        // A zero width or height runs onFinish if it is set. Nothing is loaded then, as no bitmap
        // can be scaled to zero.
        if ((w == 0 || h == 0) && onFinish != null) {
            onFinish.run();
        }
        if (w == 0 || h == 0) {
            return;
        }

        // A 720 by 1280 view gives scaleX 1.5 and scaleY 1.6, and every position below is a
        // reference coordinate times one of these.
        scaleX = (float) getWidth() / 480;
        scaleY = (float) getHeight() / 800;

        // load resources
        Matrix matrix = new Matrix();
        // These temporary arrays hold unscaled resources; digitsBitmap[0] is reused for the
        // shadow, then the slider, then digit 0, so each scaled copy must be made before the slot
        // is overwritten.
        Bitmap digitsBitmap[] = new Bitmap[6];
        Bitmap weekBitmap[] = new Bitmap[3];
        digitBitmaps = new Bitmap[10];
        weekBitmaps = new Bitmap[13];

        matrix.setScale(scaleX, scaleY);
        // Every getDrawable in this method is cast to BitmapDrawable, so each resource must be a
        // plain bitmap.
        digitsBitmap[0] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numbershadowdot))
                .getBitmap();
        shadowBitmap = Bitmap.createBitmap(digitsBitmap[0], 0, 0, digitsBitmap[0].getWidth(),
                digitsBitmap[0].getHeight(), matrix, true);
        digitsBitmap[0] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.largeslidershadow))
                .getBitmap();
        sliderBitmap = Bitmap.createBitmap(digitsBitmap[0], 0, 0, digitsBitmap[0].getWidth(),
                digitsBitmap[0].getHeight(), matrix, true);

        digitsBitmap[0] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numberlightdot0))
                .getBitmap();
        digitsBitmap[1] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numberlightdot1))
                .getBitmap();
        digitsBitmap[2] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numberlightdot2))
                .getBitmap();
        digitsBitmap[3] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numberlightdot3))
                .getBitmap();
        digitsBitmap[4] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numberlightdot4))
                .getBitmap();
        digitsBitmap[5] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.numberlightdot5))
                .getBitmap();

        weekBitmap[0] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.text_0))
                .getBitmap();
        weekBitmap[1] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.text_1))
                .getBitmap();
        weekBitmap[2] = ((BitmapDrawable) getResources()
                .getDrawable(R.drawable.text_2))
                .getBitmap();

        // Entries 6 to 9 are built from sources 5, 4, 3 and 2, so ten entries come from six
        // images, mirrored after the sixth.
        digitBitmaps[0] = Bitmap.createBitmap(digitsBitmap[0], 0, 0, digitsBitmap[0].getWidth(),
                digitsBitmap[0].getHeight(), matrix, true);
        digitBitmaps[1] = Bitmap.createBitmap(digitsBitmap[1], 0, 0, digitsBitmap[1].getWidth(),
                digitsBitmap[1].getHeight(), matrix, true);
        digitBitmaps[2] = Bitmap.createBitmap(digitsBitmap[2], 0, 0, digitsBitmap[2].getWidth(),
                digitsBitmap[2].getHeight(), matrix, true);
        digitBitmaps[3] = Bitmap.createBitmap(digitsBitmap[3], 0, 0, digitsBitmap[3].getWidth(),
                digitsBitmap[3].getHeight(), matrix, true);
        digitBitmaps[4] = Bitmap.createBitmap(digitsBitmap[4], 0, 0, digitsBitmap[4].getWidth(),
                digitsBitmap[4].getHeight(), matrix, true);
        digitBitmaps[5] = Bitmap.createBitmap(digitsBitmap[5], 0, 0, digitsBitmap[5].getWidth(),
                digitsBitmap[5].getHeight(), matrix, true);
        digitBitmaps[6] = Bitmap.createBitmap(digitsBitmap[5], 0, 0, digitsBitmap[5].getWidth(),
                digitsBitmap[5].getHeight(), matrix, true);
        digitBitmaps[7] = Bitmap.createBitmap(digitsBitmap[4], 0, 0, digitsBitmap[4].getWidth(),
                digitsBitmap[4].getHeight(), matrix, true);
        digitBitmaps[8] = Bitmap.createBitmap(digitsBitmap[3], 0, 0, digitsBitmap[3].getWidth(),
                digitsBitmap[3].getHeight(), matrix, true);
        digitBitmaps[9] = Bitmap.createBitmap(digitsBitmap[2], 0, 0, digitsBitmap[2].getWidth(),
                digitsBitmap[2].getHeight(), matrix, true);

        weekBitmaps[0] = Bitmap.createBitmap(weekBitmap[0], 0, 0, weekBitmap[0].getWidth(),
                weekBitmap[0].getHeight(), matrix, true);
        weekBitmaps[1] = Bitmap.createBitmap(weekBitmap[1], 0, 0, weekBitmap[1].getWidth(),
                weekBitmap[1].getHeight(), matrix, true);
        weekBitmaps[2] = Bitmap.createBitmap(weekBitmap[2], 0, 0, weekBitmap[2].getWidth(),
                weekBitmap[2].getHeight(), matrix, true);

        // setScale replaces the previous scale rather than composing with it; these copies use
        // scaleX on both axes, keeping their aspect ratio, so scaleX 1.5 gives a factor of 1.05
        // here.
        matrix.setScale(scaleX * 0.7f, scaleX * 0.7f);
        weekBitmaps[3] = Bitmap.createBitmap(weekBitmap[0], 0, 0, weekBitmap[0].getWidth(),
                weekBitmap[0].getHeight(), matrix, true);
        weekBitmaps[4] = Bitmap.createBitmap(weekBitmap[1], 0, 0, weekBitmap[1].getWidth(),
                weekBitmap[1].getHeight(), matrix, true);
        weekBitmaps[5] = Bitmap.createBitmap(weekBitmap[2], 0, 0, weekBitmap[2].getWidth(),
                weekBitmap[2].getHeight(), matrix, true);

        matrix.setScale(scaleX * 0.4f, scaleX * 0.4f);
        weekBitmaps[6] = Bitmap.createBitmap(weekBitmap[0], 0, 0, weekBitmap[0].getWidth(),
                weekBitmap[0].getHeight(), matrix, true);
        weekBitmaps[7] = Bitmap.createBitmap(weekBitmap[1], 0, 0, weekBitmap[1].getWidth(),
                weekBitmap[1].getHeight(), matrix, true);
        weekBitmaps[8] = Bitmap.createBitmap(weekBitmap[2], 0, 0, weekBitmap[2].getWidth(),
                weekBitmap[2].getHeight(), matrix, true);

        matrix.setScale(scaleX * 0.2f, scaleX * 0.2f);
        // At 0.2 both entries 9 and 10 come from source 0, so this tier holds four entries from
        // three images.
        weekBitmaps[9] = Bitmap.createBitmap(weekBitmap[0], 0, 0, weekBitmap[0].getWidth(),
                weekBitmap[0].getHeight(), matrix, true);
        weekBitmaps[10] = Bitmap.createBitmap(weekBitmap[0], 0, 0, weekBitmap[0].getWidth(),
                weekBitmap[0].getHeight(), matrix, true);
        weekBitmaps[11] = Bitmap.createBitmap(weekBitmap[1], 0, 0, weekBitmap[1].getWidth(),
                weekBitmap[1].getHeight(), matrix, true);
        weekBitmaps[12] = Bitmap.createBitmap(weekBitmap[2], 0, 0, weekBitmap[2].getWidth(),
                weekBitmap[2].getHeight(), matrix, true);

        hourDigitBitmaps = new Bitmap[10];
        minuteDigitBitmaps = new Bitmap[10];

        // prepare digit and big number bitmap
        matrix.setScale(scaleX, scaleY);
        // The matrix was reset just above to the full non-uniform scale, which also applies to the
        // two overlays after this loop.
        for (int i = 0; i <= 9; i++) {
            String hourDrawableName = "w" + Integer.toString(i);
            String minuteDrawableName = "y" + Integer.toString(i);

            // Names w0 to w9 and y0 to y9 are looked up in that package at run time; getIdentifier
            // returns 0 for an unknown name and getDrawable(0) then throws, so all twenty
            // drawables must exist.
            int hourDrawableID = getResources().getIdentifier(hourDrawableName, "drawable",
                    "com.veldatra.lockerapp.newyear");
            int minuteDrawableID = getResources().getIdentifier(minuteDrawableName, "drawable",
                    "com.veldatra.lockerapp.newyear");

            Drawable drawable;
            drawable = getResources().getDrawable(hourDrawableID);
            Bitmap srcBmp = ((BitmapDrawable) drawable).getBitmap();
            hourDigitBitmaps[i] = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(),
                    srcBmp.getHeight(),
                    matrix, true);

            drawable = getResources().getDrawable(minuteDrawableID);
            srcBmp = ((BitmapDrawable) drawable).getBitmap();
            minuteDigitBitmaps[i] = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(),
                    srcBmp.getHeight(), matrix, true);

        }

        Bitmap srcBmp;
        srcBmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.overlay_b)).getBitmap();
        overlayBitmapB = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(),
                matrix, true);
        srcBmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.overlay_a)).getBitmap();
        overlayBitmapA = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(),
                matrix, true);

        srcBmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.newyearbackground))
                .getBitmap();
        Matrix backgroundMatrix = new Matrix();
        // postScale on a fresh identity matrix gives the same scale as setScale.
        backgroundMatrix.postScale(scaleX, scaleY);
        // The particle effect built next is given the slider hit box origin plus a third of the
        // slider size; with scaleY 1.6 and a 90-pixel slider its third argument is (int)(593 * 1.6
        // + 30) = 978.
        background = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(),
                backgroundMatrix, true);

        // particles
        particles = new ParticleEffect(this, (int) (15 * scaleX), (int) (-15 * scaleX
                + sliderBitmap.getWidth() / 3),
                (int) (593 * scaleY + sliderBitmap.getHeight() / 3), sliderBitmap.getWidth() / 3,
                sliderBitmap.getHeight() / 3,
                digitBitmaps);
        // paints
        largePaint.setTextSize(72f * scaleX);
        smallPaint.setTextSize(48f * scaleX);
        // A resize restarts the loop after 500 ms when the screen is on, removing any pending run
        // first so only one chain exists.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // start the clock again
        if (pm.isScreenOn()) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 500);
        }
        // Layout anchors in reference pixels; with scaleX 1.5 the hour tens digit lands at x 364.5
        // and the ones digit at 525.
        hourTensX = 243f * scaleX;
        hourY = 5f * scaleY;
        hourOnesX = 350f * scaleX;
        minuteTensX = 267f * scaleX;
        minuteY = 78f * scaleY;
        minuteOnesX = 374f * scaleX;
        dateTextX = 286f * scaleX;
        amPmY = 237f * scaleY;
        dateY = 267f * scaleY;
        weekdayY = 295f * scaleY;
        overlayBX = 154f * scaleX;
        overlayBY = 449f * scaleY;
        overlayAX = 269f * scaleX;
        overlayAY = 210f * scaleY;

        // Both date paints get 26 reference pixels, which is 39 at scaleX 1.5.
        whitePaint.setTextSize(26f * scaleX);
        textPaint.setTextSize(26f * scaleX);
    }

    /**
     * Always returns true, so the view keeps receiving the MOVE and UP events of every gesture
     * that starts on it.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        final int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        if (action == MotionEvent.ACTION_DOWN) {
            // The hit box is the slider's resting place, from x -15 and y 593 in reference pixels
            // across the slider bitmap's size, with strict bounds; it does not move with offset,
            // so a drag has to start on the resting slider.
            int ox = (int) (-15 * scaleX);
            int oy = (int) (593 * scaleY);
            int sw = sliderBitmap.getWidth();
            int sh = sliderBitmap.getHeight();
            if (x > ox && x < ox + sw &&
                    y > oy && y < oy + sh) {
                touchStartX = x;
                // A grab bursts 100 particles at once; RefreshTask then adds 10 per tick while the
                // finger stays down.
                touching = true;
                if (particles != null) {
                    particles.emit(100);
                }

                if (vibrateEnabled && !vibrating) {
                    vibrating = false;
                    vibrator.vibrate(50);
                }
                if (soundEnabled) {
                    // Plays the clip once at full volume on both channels and normal rate, keeping
                    // the stream id in soundStreamId.
                    soundStreamId = soundPool.play((Integer) soundIds.get(1), 1, 1, 0, 0, 1);
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (touching) {
                // The offset follows the finger from where it went down and is clamped at 0, so a
                // leftward drag leaves the slider at rest.
                offset = x - touchStartX;
                if (offset < 0) {
                    offset = 0;
                }
                // Past 260 reference pixels, 390 at scaleX 1.5, the slider stops and FinishTask is
                // queued; removing it first means repeated moves past the limit leave at most one
                // pending.
                if (offset > 260 * scaleX) {
                    offset = (int) (260 * scaleX);

                    handler.removeCallbacks(finishTask);
                    handler.postDelayed(finishTask, 0);
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Lifting the finger leaves offset as it is; RefreshTask then halves it back to zero.
            touching = false;
        }
        return true;
    }

    /**
     * Package-visible so ReleaseSoundTask can free it.
     */
    SoundPool soundPool;
    private HashMap soundIds;
}
