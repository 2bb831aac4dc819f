/*
 * Stand-in for the Basic4Android runtime's keywords.Common: the language's built-in keywords, all
 * static, which the modules reach directly or through their null __c field.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    private static final Random random = new Random();

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** A whole number from min up to, but not including, max. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    /**
     * Shows a dialog and returns the DialogResponse of the pressed button only once it is answered;
     * meanwhile the main looper's messages keep flowing in a nested loop.
     */
    public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) {
        final int[] answer = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                answer[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setCancelable(false);
        if (positive.length() > 0) builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0) builder.setNeutralButton(cancel, listener);
        if (negative.length() > 0) builder.setNegativeButton(negative, listener);
        if (icon != null) builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        AlertDialog dialog = builder.create();
        Msgbox.isDismissing = false;
        Msgbox.open = dialog;
        dialog.show();
        try {
            // the main looper's own step: take the next message and dispatch it
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (dialog.isShowing()) {
                Message queued = (Message) next.invoke(queue);
                queued.getTarget().dispatchMessage(queued);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Msgbox.open = null;
        return answer[0];
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Only an Intent works here. The library also takes a module or its name, which throws
     * ClassCastException in this stub.
     */
    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Raises sub on the activity module given as component (main.getObject()). */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
        return target.raiseEvent2(null, true, sub, true, argument);
    }
}
