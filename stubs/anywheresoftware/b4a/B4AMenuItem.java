/*
 * Stand-in for the Basic4Android runtime's B4AMenuItem: one options-menu entry that main's
 * onCreateOptionsMenu turns into a MenuItem.
 */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
