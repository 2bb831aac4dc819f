/*
 * Holds fixed wave layouts for levels 1 to 5 as rows of symbol strings and hands out one row per
 * call. _getdatavrag2 returns a random row of five symbols from a 16-row table for the level.
 * _getwavedata returns an eight-symbol row picked by wave number, falling back to a random row
 * from 0 to 5 once the number passes 6. Both rebuild their tables on each call and return the row
 * in a new StringBuilderWrapper, with an empty string for levels outside 1 to 5.
 */
package c_file.captaingalaxyfree;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import java.util.Arrays;

public class levels {
    private static levels mostCurrent = new levels();
    public Common __c = null;
    public main _main = null;

    public static Object getObject() {
        // This is a static code module with no instance object, so asking for one always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Rebuilds the level's table on each call and returns one randomly chosen row; the ba argument
     * is not read.
     */
    public static StringBuilderWrapper _getdatavrag2(BA ba, int level) throws Exception {
        String[] _wave = new String[17];
        // Filling with empty strings means a level outside 1 to 5 leaves every row empty, so the
        // result is an empty string rather than a null append.
        Arrays.fill(_wave, "");
        StringBuilderWrapper result = new StringBuilderWrapper();
        result.Initialize();
        // Each case fills rows 0 to 15, which are exactly the rows the random pick below can
        // reach.
        switch (level) {
            case 1:
                _wave[0] = ".V.V.";
                _wave[1] = "x+^+x";
                _wave[2] = "x.V.x";
                _wave[3] = ".V.V.";
                _wave[4] = "xV.Vx";
                _wave[5] = "*V.V*";
                _wave[6] = "*+Vx^";
                _wave[7] = "^xV+*";
                _wave[8] = "xx.VV";
                _wave[9] = "VV.xx";
                _wave[10] = ".V.V.";
                _wave[11] = ".VxV.";
                _wave[12] = "V...V";
                _wave[13] = "++Vxx";
                _wave[14] = ".xVx.";
                _wave[15] = "V...V";
                break;
            case 2:
                _wave[0] = "xV.Vx";
                _wave[1] = "xVxVx";
                _wave[2] = "^xVx^";
                _wave[3] = "^VxV^";
                _wave[4] = "*+V+*";
                _wave[5] = "x+V+x";
                _wave[6] = "x+.+x";
                _wave[7] = "xxV++";
                _wave[8] = "xx.xx";
                _wave[9] = "xxVxx";
                _wave[10] = "VxVxV";
                _wave[11] = "V.V.V";
                _wave[12] = "VxxxV";
                _wave[13] = "Vx+xV";
                _wave[14] = "VVxxx";
                _wave[15] = "xxVVV";
                break;
            case 3:
                _wave[0] = "VVVVV";
                _wave[1] = "V+x+V";
                _wave[2] = "VVxVV";
                _wave[3] = "xV.Vx";
                _wave[4] = "xx.xx";
                _wave[5] = "^xVx^";
                _wave[6] = "^VxV^";
                _wave[7] = "*+V+*";
                _wave[8] = "x+V+x";
                _wave[9] = "x+.+x";
                _wave[10] = "xxV++";
                _wave[11] = "xxVxx";
                _wave[12] = "VVxX^";
                _wave[13] = "VV++V";
                _wave[14] = "*+^Vx";
                _wave[15] = "Vx^xV";
                break;
            case 4:
                _wave[0] = "xV.Vx";
                _wave[1] = "xVxVx";
                _wave[2] = "^xVx^";
                _wave[3] = "^VxV^";
                _wave[4] = "*+V+*";
                _wave[5] = "x+V+x";
                _wave[6] = "^VxV^";
                _wave[7] = "*+V+*";
                _wave[8] = "x+V+x";
                _wave[9] = "x+.+x";
                _wave[10] = "xxV++";
                _wave[11] = "xxVxx";
                _wave[12] = "VVxX^";
                _wave[13] = "VV++V";
                _wave[14] = "VVxxx";
                _wave[15] = "xxVVV";
                break;
            case 5:
                _wave[0] = "xxxxx";
                _wave[1] = "xVVVx";
                _wave[2] = "VVVVV";
                _wave[3] = "^VVV^";
                _wave[4] = "***xx";
                _wave[5] = "xxVVV";
                _wave[6] = "^V*V^";
                _wave[7] = "*+x+*";
                _wave[8] = "xxVxx";
                _wave[9] = "x^^^x";
                _wave[10] = "xx.++";
                _wave[11] = ".x^x.";
                _wave[12] = "VVxxx";
                _wave[13] = "x+x+x";
                _wave[14] = "x+V+x";
                _wave[15] = "^+x+^";
                break;
        }
        // Upper bound is exclusive, so this picks one of rows 0 to 15.
        int row = Common.Rnd(0, 16);
        // For level 3, a pick of 12 yields "VVxX^".
        result.Append(_wave[row]);
        return result;
    }

    /**
     * Returns one eight-symbol row for levels 1 to 5; any other level yields an empty string.
     */
    public static StringBuilderWrapper _getwavedata(BA ba, int level, int waveNumber) throws Exception {
        // Only rows 0 to 6 are filled, and the row chosen below can never exceed 6.
        String[] _wave = new String[40];
        Arrays.fill(_wave, "");
        StringBuilderWrapper result = new StringBuilderWrapper();
        result.Initialize();
        // A wave number from 0 to 6 picks that row directly, so 3 gives row 3. Above 6 the pick is
        // random with an exclusive bound, so 9 yields a row from 0 to 5 and row 6 is reached only
        // when the number is exactly 6. A negative wave number indexes below the array and throws
        // ArrayIndexOutOfBoundsException.
        int row = waveNumber > 6 ? Common.Rnd(0, 6) : waveNumber;
        switch (level) {
            case 1:
                _wave[0] = "..x..x..";
                _wave[1] = ".x....x.";
                _wave[2] = ".xx..xx.";
                _wave[3] = "V..xx..V";
                _wave[4] = ".xV..Vx.";
                _wave[5] = "..x..x..";
                _wave[6] = "Vx....xV";
                break;
            case 2:
                _wave[0] = "..xxxx..";
                _wave[1] = "^xx..xx^";
                _wave[2] = "xx....xx";
                _wave[3] = "VVx..x^^";
                _wave[4] = "Vx.^^.xV";
                _wave[5] = "^..xx..^";
                _wave[6] = "^^.xx.^^";
                break;
            case 3:
                _wave[0] = "...xxxxx";
                _wave[1] = "xxxx....";
                _wave[2] = "xxx..xxx";
                _wave[3] = "x..xxxxx";
                _wave[4] = "xxxxx..x";
                _wave[5] = "....xxxx";
                _wave[6] = "xxx...xx";
                break;
            case 4:
                _wave[0] = "xVx..xVx";
                _wave[1] = "xx.VV.xx";
                _wave[2] = "VVx..xVV";
                _wave[3] = "...xxxxx";
                _wave[4] = "xxxxx...";
                _wave[5] = "..xxVVxx";
                _wave[6] = "xV.xx.Vx";
                break;
            case 5:
                _wave[0] = "....xxxx";
                _wave[1] = "xxxx....";
                _wave[2] = "VVx..xVV";
                _wave[3] = "...xxxxx";
                _wave[4] = "xxxxx...";
                _wave[5] = "^VVxxVV^";
                _wave[6] = "^V.xx.V^";
                break;
        }
        // For level 2 with wave number 1, this appends "^xx..xx^".
        result.Append(_wave[row]);
        return result;
    }
}
