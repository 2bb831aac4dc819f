/*
 * Stand-in for the Basic4Android runtime's B4AActivity: the marker that main, an activity
 * module, carries.
 */
package anywheresoftware.b4a;

public interface B4AActivity {
}
