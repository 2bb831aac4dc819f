/*
 * Toggles music, sound and reversed controls on the settings screen, checking each flag and its
 * on-screen switch. Leaving the screen must write the three flags to set_app.txt, and a fresh
 * start must read them back.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class SettingsTest extends Phone {
    private static final int SWITCH_X = 570, MUSIC_Y = 196, SOUND_Y = 282, REVERSE_Y = 368;

    // TimerClickMenu releases the latch once a second.
    @Test
    public void settingsAreToggledSavedAndReadBackOnTheNextStart() throws Exception {
        startToMenu();
        tap(75, 405);
        assertTrue("the settings screen shows", main._textmenu.Visible);
        // Each switch is tapped more than a second after the last press, so the latch is free. The
        // second sound tap, made too soon, shows that a held latch drops the press.
        waitMs(1100);

        tap(SWITCH_X, MUSIC_Y);
        assertEquals(1, main._musiccontrol);
        assertTrue(main._menuoff[0].Visible);
        tap(SWITCH_X, SOUND_Y);
        assertEquals("the latch blocks a second press", 0, activity._game._game_sound);
        waitMs(1100);
        tap(SWITCH_X, SOUND_Y);
        assertEquals(1, activity._game._game_sound);
        waitMs(1100);
        tap(SWITCH_X, REVERSE_Y);
        assertEquals(1, main._reverscontrol);
        assertEquals("the rocket button moves to the right edge", 800 - 280, activity._botrocket.getX());
        waitMs(1100);

        tap(75, 405);
        assertFalse("back on the main menu", main._textmenu.Visible);
        File saved = new File(activity.getFilesDir(), "set_app.txt");
        // All three settings are on, so the file holds three lines that each read 1.
        assertEquals(Arrays.asList("1", "1", "1"), Files.readAllLines(saved.toPath()));

        // Destroying the activity lets startToMenu build a new one, whose game and settings must
        // be restored from the saved file.
        onMain(() -> controller.pause().stop().destroy());
        // a new process starts with these at their defaults
        main._musiccontrol = 0;
        main._reverscontrol = 0;
        startToMenu();
        assertEquals(1, main._musiccontrol);
        assertEquals(1, activity._game._game_sound);
        assertEquals(1, main._reverscontrol);
        tap(75, 405);
        assertTrue("music shows off", main._menuoff[0].Visible);
        assertTrue("sound shows off", main._menuoff[1].Visible);
        assertTrue("reversed controls show on", main._menuon[2].Visible);
    }
}
