/*
 * Tests wave placement without an activity: a gamevrag initialised on a bare 800x480 BALayout
 * places mines and formations. The expected positions are worked out here from the wave rows that
 * levels._getdatavrag2 returns.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wave data of levels, placed by gamevrag on an 800x480 layout. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    private gamevrag game;

    @Before
    public void placeTheGameOnALayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BALayout layout = new BALayout(context);
        layout.layout(0, 0, 800, 480);
        game = new gamevrag();
        // Placement below is measured against this 800x480 layout, as the expected numbers in both
        // tests show.
        game._initialize(new BA(context, layout, null, "c_file.captaingalaxyfree", "c_file.captaingalaxyfree.main"));
    }

    private static Set<String> rowsOf(int level) throws Exception {
        Set<String> rows = new HashSet<>();
        // Rows come from repeated calls, so the set holds each distinct row seen in 1000 calls; a
        // row that never came up in them is absent.
        for (int i = 0; i < 1000; i++) rows.add(levels._getdatavrag2(null, level).toString());
        return rows;
    }

    @Test
    public void minesArePlacedFromTheirWaveRow() throws Exception {
        // level 1, wave 3 is "V..xx..V": V sets 200% width less 200 px, x 200% width; each of the
        // eight rows is an eighth of the height
        game._mine_position(3);
        List<String> placed = new ArrayList<>();
        for (int i = 0; i < game._listmine.getSize(); i++) {
            int slot = (int) BA.ObjectToNumber(game._listmine.Get(i));
            placed.add(slot + ":" + game._mine[slot].getX() + "," + game._mine[slot].getY());
        }
        // Worked from the row: V at slots 0 and 7 gives 2 x 800 - 200 = 1400, and x at slots 3 and
        // 4 gives 1600. Each y is the slot times 480 / 8 = 60, so 0, 180, 240 and 420.
        assertEquals(List.of("0:1400,0", "3:1600,180", "4:1600,240", "7:1400,420"), placed);
    }

    @Test
    public void formationsArePlacedFromOneRowOfTheirLevel() throws Exception {
        game._vrag2_position();
        Set<String> placed = new HashSet<>();
        for (int i = 0; i < game._listvrag2.getSize(); i++) {
            int slot = (int) BA.ObjectToNumber(game._listvrag2.Get(i));
            placed.add(slot + ":" + game._vrag2[slot].getX() + "," + game._vrag2[slot].getY());
        }
        Set<Set<String>> expected = new HashSet<>();
        for (String row : rowsOf(1)) {
            Set<String> positions = new HashSet<>();
            int offset = 0;
            for (int i = 0; i < row.length(); i++) {
                // A character from "V^x+*" sets the offset to 0, -300, -150, 150 or 300. Any other
                // character keeps the last offset, so a ship marked that way takes the offset set
                // before it.
                offset = "V^x+*".indexOf(row.charAt(i)) < 0 ? offset : new int[] {0, -300, -150, 150, 300}["V^x+*".indexOf(row.charAt(i))];
                // Dots are empty slots. A placed ship sits at x 1100 plus the offset and at y
                // (slot mod 5) x 96, a fifth of the height; slot 7, for example, lands at y 192.
                if (row.charAt(i) != '.') positions.add(i + ":" + (1100 + offset) + "," + (i % 5) * 96);
            }
            expected.add(positions);
        }
        // The chosen row is not known here, so placement passes when it equals the expected set of
        // any row that was seen.
        assertTrue(placed + " is a row of level 1", expected.contains(placed));
    }

    @Test
    public void everyRowOfALevelComesUp() throws Exception {
        assertEquals("level 2 has sixteen different rows", 16, rowsOf(2).size());
    }
}
