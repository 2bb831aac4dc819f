/*
 * Plays the first level and works each ship button in turn: the two rockets, fire and the dash.
 * Each is checked from its launch to the end of its flight or its cooldown. Then taps on the
 * screen's two edges mirror the button row and put it back.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControlsTest extends Phone {
    /**
     * Button centres on the 800x480 screen; every button sits on the row at y 410.
     */
    private static final int BUTTONS_Y = 410, DASH_X = 70, ROCKET_X = 210, FIRE_X = 350, ROCKET2_X = 490;

    @Test
    public void shipButtonsAndTheEdgeStripWork() {
        startToMenu();
        play();
        gamevrag game = activity._game;
        assertEquals(0, game._game_mode);

        // A tap away from the buttons and the edge strips sets the ship's y to the tap's y.
        tap(400, 150);
        assertEquals("a touch steers the ship", 150, main._putin.getY());

        tap(ROCKET_X, BUTTONS_Y);
        assertEquals(1, main._rocket_start);
        assertTrue("the rocket button waits", main._rocket_none.Visible);
        int launched = game._rocket.getX();
        waitMs(200);
        assertTrue("the rocket flies", game._rocket.getX() > launched);
        waitMs(2000);
        assertEquals("the flight ends at the edge", 0, main._rocket_start);

        tap(ROCKET2_X, BUTTONS_Y);
        assertEquals(1, main._rocket_start2);
        assertFalse(main._botrocket2.Visible);
        // the ship picks up the rocket prize while the second rocket flies
        game._prize2.Position(main._putin.getX() + game._speedprize, main._putin.getY());
        waitMs(40);
        assertEquals("the prize makes the second rocket available again", 0, main._rocket_start2);
        assertTrue(main._botrocket2.Visible);
        tap(ROCKET2_X, BUTTONS_Y);
        assertEquals(1, main._rocket_start2);
        waitMs(2000);
        assertEquals("the second rocket's flight ends at the edge", 0, main._rocket_start2);

        tap(FIRE_X, BUTTONS_Y);
        assertEquals(1, main._rocket_start3);
        assertTrue("fire sweeps from the ship", game._firefx.Visible && game._firefx.AnimPlay);
        // Fire must come back at some point within these 25 s of clock.
        waitMs(25000);
        assertEquals("TimerGun's cooldown gives fire back", 0, main._rocket_start3);

        int score = game._scoore;
        tap(DASH_X, BUTTONS_Y);
        assertEquals(1, game._putin_worward);
        assertTrue(game._botfire2.Visible);
        waitMs(1000);
        assertTrue("the dash moves the ship forward", main._putin.getX() > 300);
        // The dash must add at least 300 to the score within its first second.
        assertTrue("and scores", game._scoore >= score + 300);
        waitMs(3000);
        assertEquals("the ship comes back", 0, game._putin_worward);
        assertTrue(game._botfire.Visible);

        tap(50, 100);
        assertEquals("a tap on the edge strip mirrors the controls", 1, main._reverscontrol);
        // With the controls mirrored, the rocket button moves from x 140 to 800 - 280 = 520, and
        // the tap at x 750 below brings it back.
        assertEquals(800 - 280, activity._botrocket.getX());
        tap(750, 100);
        assertEquals(0, main._reverscontrol);
        assertEquals(140, activity._botrocket.getX());
    }
}
