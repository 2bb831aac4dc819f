/*
 * Stand-in for the Basic4Android runtime's B4AClass: what a class module (gamevrag, gamemove,
 * gamemine) is, with the BA that raises its subs.
 */
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
