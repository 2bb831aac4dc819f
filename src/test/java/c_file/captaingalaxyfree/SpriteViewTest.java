/*
 * Exercises GameSpriteViewWrapper.Sprite on its own, on blank mutable bitmaps. It checks how
 * animation cells step and wrap on a sheet split into columns and rows, and how Overlaps and
 * isOver test against the place shifted by the anchor.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import drasalor.b4a.gamespriteview.GameSpriteViewWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameSpriteViewWrapper's rules for animation cells and overlaps. */
@RunWith(RobolectricTestRunner.class)
public class SpriteViewTest {
    /**
     * Returns a blank sprite whose bitmap is width by height; an animation call later splits it
     * into cells.
     */
    private static GameSpriteViewWrapper.Sprite sprite(int width, int height) {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.InitializeMutable(width, height);
        GameSpriteViewWrapper.Sprite sprite = new GameSpriteViewWrapper.Sprite();
        sprite.setBitmap(bitmap);
        return sprite;
    }

    @Test
    public void animationCellsStepAfterTheirDelayAndWrapWithinTheirRange() {
        GameSpriteViewWrapper.Sprite sheet = sprite(400, 200);
        // A 4 by 2 grid on the 400x200 sheet gives eight 100x100 cells, numbered 0 to 7. The
        // assertions below treat 0 to 8 as the range and 2 as the delay.
        sheet.AnimSequence(4, 2, 0, 8, true, 2, true);
        assertEquals("a cell's size", 100, sheet.getWidth());
        assertEquals(0, sheet.getAnimCellNumber());
        sheet.AnimNextCell();
        sheet.AnimNextCell();
        // With a delay of 2, two calls leave the cell where it is and the third moves it on.
        assertEquals("waits two steps", 0, sheet.getAnimCellNumber());
        sheet.AnimNextCell();
        assertEquals(1, sheet.getAnimCellNumber());
        sheet.setAnimCellNumber(7);
        sheet.setAnimDelayRate(0);
        sheet.AnimNextCell();
        assertEquals("the end of the range is a cell too", 8, sheet.getAnimCellNumber());
        sheet.AnimNextCell();
        assertEquals("then the range starts again", 0, sheet.getAnimCellNumber());
    }

    @Test
    public void cellsStepInOrderThroughAPartOfTheSheetOrTheWholeOfIt() {
        GameSpriteViewWrapper.Sprite sheet = sprite(400, 200);
        // The range is cells 2 to 5 with no delay. Forward from 2 goes 3, 4, 5, then wraps to 2
        // and on to 3. Backward from there goes 2, wraps to 5, then 4, 3 and 2.
        sheet.AnimSequence(4, 2, 2, 5, true, 0, true);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            sheet.AnimNextCell();
            cells.add(sheet.getAnimCellNumber());
        }
        for (int i = 0; i < 5; i++) {
            sheet.AnimPreviousCell();
            cells.add(sheet.getAnimCellNumber());
        }
        assertEquals("forward from cell 2, then back", List.of(3, 4, 5, 2, 3, 2, 5, 4, 3, 2), cells);

        // Defining the cells again makes the range the whole sheet, 0 to 7.
        sheet.AnimDefineCells(4, 2);
        sheet.setAnimCellNumber(7);
        sheet.AnimNextCell();
        assertEquals("the whole sheet's last cell is followed by its first", 0, sheet.getAnimCellNumber());
    }

    @Test
    public void overlapsAndHitsUseTheAnchoredPlace() {
        GameSpriteViewWrapper.Sprite a = sprite(40, 40), b = sprite(40, 40);
        a.Position(100, 100);
        b.Position(130, 130);
        // a covers 100 to 140 and b covers 130 to 170 on both axes, so they share a 10 px square.
        assertTrue(a.Overlaps(b));
        b.Anchor(-20, 0);
        // b is drawn at its position less its anchor, 150 to 190 across, which starts past a's
        // right edge at 140.
        assertFalse("the anchor moves b right, off a", a.Overlaps(b));
        assertTrue(a.isOver(139, 139));
        a.Anchor(20, 20);
        // With anchor 20, 20, a covers 80 to 120, so 139 falls outside and 80 inside.
        assertFalse(a.isOver(139, 139));
        assertTrue(a.isOver(80, 80));
    }
}
