/*
 * Stand-in for the Basic4Android runtime's ListViewWrapper: a ListView.
 */
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}
