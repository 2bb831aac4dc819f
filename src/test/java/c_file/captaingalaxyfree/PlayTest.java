package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;
import drasalor.b4a.gamespriteview.GameSpriteViewWrapper;
import org.junit.Test;

public class PlayTest extends Phone {
    /**
     * Taps level with an enemy far enough away until a missile has scored, at x 680, clear of the
     * buttons (x 0-560) and of the mirror strip, so that only the missiles can score.
     */
    private void aimUntilScored(gamevrag game) {
        // the level's first enemies come from three screen widths away, some seconds' flight
        for (int tries = 0; tries < 300 && game._scoore == 0; tries++) {
            List<GameSpriteViewWrapper.Sprite> enemies = new ArrayList<>();
            // The indices run from 0 to _vrag_number inclusive.
            for (int i = 0; i <= game._vrag_number; i++) enemies.add(game._vrag[i]);
            // Formation ships are taken only from the slots that the list holds.
            for (int i = 0; i < game._listvrag2.getSize(); i++) enemies.add(game._vrag2[(int) BA.ObjectToNumber(game._listvrag2.Get(i))]);
            GameSpriteViewWrapper.Sprite target = null;
            for (GameSpriteViewWrapper.Sprite enemy : enemies) {
                // This picks the rightmost enemy between x 350 and 780, which is on screen and far
                // enough from the ship for a missile to reach.
                if (enemy.getX() > 350 && enemy.getX() < 780 && (target == null || enemy.getX() > target.getX())) target = enemy;
            }
            // an enemy is drawn from its anchor; missiles fly 28 to 36 px below the ship's top
            if (target != null) tap(680, target.getY() - target.AnchorY + target.getHeight() / 2 - 32);
            waitMs(100);
        }
    }

    @Test
    public void playRunsTheCutSceneThenTheLevel() {
        startToMenu();
        // This taps Play directly instead of calling play(), so the check can fall in the middle
        // of the cut-scene.
        tap(400, 280);
        waitMs(1000);
        gamevrag game = activity._game;
        assertEquals("the cut-scene plays", 7, game._game_mode);
        assertTrue(shadowOf(activity._vv.getObject()).getVideoPath().endsWith("СGalaxy/l1.file"));
        // During the cut-scene the sprite view stays below the screen.
        assertEquals(480, ((View) activity._gsv.getObject()).getTop());

        waitMs(3500);
        assertEquals("level play", 0, game._game_mode);
        assertNull(activity._vv.getObject().getParent());
        assertEquals(0, ((View) activity._gsv.getObject()).getTop());
        // The sum of three enemies is used, so one enemy standing still does not fail the check.
        int before = game._vrag[0].getX() + game._vrag[1].getX() + game._vrag[2].getX();
        GameSpriteViewWrapper.Sprite formationShip = game._vrag2[(int) BA.ObjectToNumber(game._listvrag2.Get(0))];
        GameSpriteViewWrapper.Sprite mine = game._mine[(int) BA.ObjectToNumber(game._listmine.Get(0))];
        int formationX = formationShip.getX(), mineX = mine.getX();
        waitMs(200);
        assertNotEquals("enemies move", before, game._vrag[0].getX() + game._vrag[1].getX() + game._vrag[2].getX());
        assertNotEquals("a formation flies in", formationX, formationShip.getX());
        assertNotEquals("mines fly in", mineX, mine.getX());

        // a mine and a formation ship that run into the ship blow up and leave the screen
        mine.Position(main._putin.getX() + game._speedmine, main._putin.getY());
        formationShip.Position(main._putin.getX() + game._speedvrag2, main._putin.getY());
        waitMs(100);
        // A destroyed enemy is moved to a negative x.
        assertTrue("the mine leaves the screen", mine.getX() < 0);
        assertTrue("the formation ship leaves the screen", formationShip.getX() < 0);

        aimUntilScored(game);
        assertTrue("missiles score", game._scoore > 0);
    }
}
