/*
 * Stand-in for the Basic4Android runtime's List: an ordered list of objects.
 */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class List implements BA.IterableList {
    private ArrayList<Object> items;

    public void Initialize() {
        items = new ArrayList<>();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    public void RemoveAt(int index) {
        items.remove(index);
    }
}
