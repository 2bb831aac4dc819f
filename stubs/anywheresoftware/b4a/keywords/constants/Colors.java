/*
 * Stand-in for the Basic4Android runtime's Colors keyword: colour constants and builders.
 */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK;
    public static final int White = Color.WHITE;
    public static final int Red = Color.RED;

    public static int RGB(int red, int green, int blue) {
        return Color.rgb(red, green, blue);
    }

    public static int ARGB(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }
}
