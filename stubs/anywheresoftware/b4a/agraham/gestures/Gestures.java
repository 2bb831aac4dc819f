/*
 * Stand-in for the Gestures library (multi-touch): raises a sub for every touch event of a view,
 * with the view, the pointer id, the action, x and y, and answers questions about the event that
 * is being handled.
 */
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
    public final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    private MotionEvent event;

    public void SetOnTouchListener(final BA ba, View view, final String subName) {
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                event = e;
                int index = e.getActionIndex();
                Object consumed = ba.raiseEvent2(v, false, subName, false, v, e.getPointerId(index), e.getActionMasked(),
                        e.getX(index), e.getY(index));
                return Boolean.TRUE.equals(consumed);
            }
        });
    }

    public int GetPointerCount() {
        return event.getPointerCount();
    }

    public int GetPointerID(int index) {
        return event.getPointerId(index);
    }

    public float GetX(int id) {
        return event.getX(event.findPointerIndex(id));
    }

    public float GetY(int id) {
        return event.getY(event.findPointerIndex(id));
    }
}
