package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import drasalor.b4a.gamespriteview.GameSpriteViewWrapper;
import org.junit.Test;

public class PlayTest extends Phone {
    /** Taps the middle of the screen level with the nearest enemy until a missile has scored. */
    static void aimUntilScored(Phone phone, gamevrag game) {
        for (int tries = 0; tries < 100 && game._scoore == 0; tries++) {
            GameSpriteViewWrapper.Sprite target = null;
            for (int i = 0; i <= game._vrag_number; i++) {
                GameSpriteViewWrapper.Sprite enemy = game._vrag[i];
                if (enemy.getX() > 250 && enemy.getX() < 780 && (target == null || enemy.getX() < target.getX())) target = enemy;
            }
            // the enemy is drawn above its anchor; missiles fly 28 px below the ship's top
            if (target != null) phone.tap(400, target.getY() - target.AnchorY / 2 - 32);
            phone.waitMs(150);
        }
    }

    @Test
    public void playRunsTheCutSceneThenTheLevel() {
        start();
        waitMs(9000);
        tap(400, 280);
        waitMs(1000);
        gamevrag game = activity._game;
        assertEquals("the cut-scene plays", 7, game._game_mode);
        assertTrue(shadowOf(activity._vv.getObject()).getVideoPath().endsWith("СGalaxy/l1.file"));
        assertEquals(480, ((View) activity._gsv.getObject()).getTop());

        waitMs(3500);
        assertEquals("level play", 0, game._game_mode);
        assertNull(activity._vv.getObject().getParent());
        assertEquals(0, ((View) activity._gsv.getObject()).getTop());
        int before = game._vrag[0].getX() + game._vrag[1].getX() + game._vrag[2].getX();
        waitMs(200);
        assertNotEquals("enemies move", before, game._vrag[0].getX() + game._vrag[1].getX() + game._vrag[2].getX());
        assertTrue("a formation flies in", game._listvrag2.getSize() > 0);
        assertTrue("mines are laid", game._listmine.getSize() > 0);

        aimUntilScored(this, game);
        assertTrue("missiles score", game._scoore > 0);
    }
}
