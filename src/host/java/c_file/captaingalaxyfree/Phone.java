/*
 * The host's side of a phone for the game under Robolectric: starts main as the launcher would on
 * an 800x480 landscape screen, runs the simulated clock and draws the screen on each frame that
 * the game asked for, touches it, presses keys, answers dialogs and saves screenshots. It tells
 * the shadow media player about every media file, as a phone's decoders would know it, and
 * prints the app's log.
 */
package c_file.captaingalaxyfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * With mdpi one dp is one pixel, so every coordinate the tests tap or check is a screen pixel on
 * the 800x480 landscape screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Phone {
    /** A phone's display refreshes about every 16 ms. */
    private static final long FRAME_MS = 16;
    /**
     * The intro takes about 8 s, and the extra second lets the menu's first frames run.
     */
    protected static final long INTRO_MS = 9000;
    protected ActivityController<main> controller;
    protected main activity;
    private Bitmap screen;

    protected void start() {
        ShadowLog.stream = System.out;
        // an hour for every clip: the shadow player spins without end when a looping clip ends
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // The activity has to be built on the main thread, so the controller is set inside onMain
        // and read after.
        onMain(() -> controller = Robolectric.buildActivity(main.class).setup());
        activity = controller.get();
    }

    /** Starts the game and waits out its intro (splash frames and video, about 8 s) to the main menu. */
    protected void startToMenu() {
        start();
        waitMs(INTRO_MS);
    }

    /** Taps Play on the main menu and waits out the level's cut-scene (about 4 s). */
    protected void play() {
        tap(400, 280);
        waitMs(4500);
    }

    protected static void onMain(Runnable action) {
        ShadowInstrumentation.getInstrumentation().runOnMainSync(action);
    }

    /** Runs the clock for ms, drawing each frame in which a view asked to be drawn again. */
    protected void waitMs(long ms) {
        // The last step may be shorter than a frame, so the clock lands exactly on ms. For ms 40
        // the steps are 16, 16 and 8.
        for (long done = 0; done < ms; done += FRAME_MS) {
            // This advances the simulated clock and runs every main-looper task that falls due
            // within it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MS, ms - done)));
            onMain(() -> {
                // The sprite view may not exist yet early in start-up. When it is clean, no frame
                // is drawn, as on a phone.
                if (activity._gsv != null && ((View) activity._gsv.getObject()).isDirty()) draw();
            });
        }
    }

    private void draw() {
        View window = activity.getWindow().getDecorView();
        // The bitmap is created on the first draw at the window's size and then reused, which
        // holds because the screen size is fixed by the qualifiers.
        if (screen == null) screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Clearing first keeps transparent parts of the window from showing the previous frame.
        screen.eraseColor(0);
        window.draw(new Canvas(screen));
    }

    /** A quick tap at screen pixel x, y: the finger is down and up again before the next frame. */
    protected void tap(float x, float y) {
        // Down and up carry the same down time, so the view sees them as one gesture.
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, MotionEvent.ACTION_UP, x, y);
        waitMs(FRAME_MS);
    }

    private void touch(long downTime, int action, float x, float y) {
        onMain(() -> {
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
            activity.dispatchTouchEvent(event);
            // The event goes back to the pool only after dispatch has returned.
            event.recycle();
        });
    }

    protected void key(int keyCode) {
        onMain(() -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        onMain(() -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode)));
        waitMs(FRAME_MS);
    }

    /** The dialog on top, if any. */
    protected static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The latest dialog stays known after it is dismissed, so only one that is still showing
        // counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Presses a button (DialogInterface.BUTTON_...) of the dialog on top. */
    protected void answer(int button) {
        // A dialog must be showing. Otherwise dialog is null and the click fails.
        AlertDialog dialog = dialog();
        onMain(() -> dialog.getButton(button).performClick());
        waitMs(FRAME_MS);
    }

    /** Saves the screen as it was last drawn (the window, without dialogs) as a PNG file. */
    protected void shot(File file) throws IOException {
        // This draws now, so a shot works even before the game has asked for any frame and screen
        // would still be null.
        onMain(this::draw);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
