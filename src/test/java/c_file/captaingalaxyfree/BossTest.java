/*
 * Drives a level into its boss fight. Raising the score starts the boss cut-scene (game mode 7),
 * then the fight (mode 1). With the boss's life cut down, aimed missiles kill it (mode 0), and the
 * second level's cut-scene and play follow.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import drasalor.b4a.gamespriteview.GameSpriteViewWrapper;
import org.junit.Test;

public class BossTest extends Phone {
    @Test
    public void theScoreThresholdBringsTheBossWhoseDeathLeadsToTheNextLevel() {
        startToMenu();
        play();
        gamevrag game = activity._game;
        game._scoore = 15001;
        waitMs(1000);
        assertEquals("the boss cut-scene plays", 7, game._game_mode);
        assertEquals("b1", main._multpapka);
        assertTrue(shadowOf(activity._vv.getObject()).getVideoPath().endsWith("СGalaxy/b1.file"));
        assertEquals(2500, game._liveboss);

        waitMs(3500);
        assertEquals("the boss fight", 1, game._game_mode);
        GameSpriteViewWrapper.Sprite boss = game._boss;
        int x = boss.getX(), y = boss.getY();
        waitMs(100);
        assertTrue("the boss moves", boss.getX() != x && boss.getY() != y);

        // Three life points leave only a few hits to land, so the loop below can end well inside
        // its 200 tries.
        game._liveboss = 3;
        for (int tries = 0; tries < 200 && game._game_mode == 1; tries++) {
            // A tap sets the ship's y to the tap's y. Aiming 32 px above the boss's middle puts
            // the missiles, which fly just below the ship's top, across the boss's middle.
            tap(650, boss.getY() + boss.getHeight() / 2 - 32);
            waitMs(150);
        }
        assertEquals("the boss is dead", 0, game._game_mode);
        waitMs(3000);
        assertEquals("the next level's cut-scene", "l2", main._multpapka);
        waitMs(4000);
        assertEquals(0, game._game_mode);
        int enemies = game._vrag[0].getX();
        waitMs(100);
        assertNotEquals("level 2 plays", enemies, game._vrag[0].getX());
    }
}
