/*
 * Stand-in for the Basic4Android runtime's ViewWrapper: holds an Android view for the modules and
 * moves it inside the BALayout that it was added to.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    /** The last id given to a view; each new activity starts again from 0. */
    public static int lastId;
    private T object;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses create their view when keepOldObject is false, then call this with true. */
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        object.setId(++lastId);
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public int getWidth() {
        return object.getLayoutParams().width;
    }

    public int getHeight() {
        return object.getLayoutParams().height;
    }

    public void setTop(int top) {
        ((BALayout.LayoutParams) object.getLayoutParams()).top = top;
        object.requestLayout();
    }

    public void Invalidate() {
        object.invalidate();
    }

    public void RemoveView() {
        if (object.getParent() instanceof ViewGroup) {
            ((ViewGroup) object.getParent()).removeView(object);
        }
    }
}
