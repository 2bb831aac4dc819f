/*
 * Brings on game over (mode 3) by setting the ship's lives below zero, then ends it in two ways.
 * The first time a tap ends it once it has shown long enough; the second time its own counter ends
 * it. Each time the game returns to the menu (mode 2).
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameOverTest extends Phone {
    @Test
    public void gameOverShowsUntilATapOrItsCounterEndsItThenTheMenuReturns() {
        startToMenu();
        play();
        gamevrag game = activity._game;
        game._liveputin = -1;
        waitMs(100);
        assertEquals("game over", 3, game._game_mode);
        waitMs(1000);
        tap(400, 100);
        assertEquals("a tap too soon is ignored", 3, game._game_mode);
        waitMs(1500);
        tap(400, 100);
        waitMs(100);
        assertEquals("a tap ends it", 2, game._game_mode);

        waitMs(1100);
        play();
        assertEquals("Play starts again from the menu", 0, game._game_mode);
        game._liveputin = -1;
        // With no tap, game over still shows after 17 s of clock and has ended before 18 s.
        waitMs(17000);
        assertEquals(3, game._game_mode);
        waitMs(1000);
        assertEquals("the counter ends it", 2, game._game_mode);
    }
}
