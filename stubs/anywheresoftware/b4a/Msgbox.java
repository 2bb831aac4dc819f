/*
 * Stand-in for the Basic4Android runtime's Msgbox: keeps the open modal dialog, so that a pausing
 * activity can close it.
 */
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing = false;
    /** The dialog that Msgbox2 waits on, if any. */
    public static Dialog open;

    public static void dismiss(boolean force) {
        if (open != null && force) {
            isDismissing = true;
            open.dismiss();
        }
    }
}
