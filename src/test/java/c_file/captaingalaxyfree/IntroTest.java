/*
 * Follows the intro on the simulated clock. At 0.5 s a splash frame shows with the sprite view
 * parked below the screen. By 3.5 s the clips are copied to external storage and the intro video
 * has started. By 8.5 s the video is gone, the sprite view is at the top and the menu (mode 2)
 * animates.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

public class IntroTest extends Phone {
    @Test
    public void introRunsThroughToTheMainMenu() {
        start();
        waitMs(500);
        View splash = activity._imageview_start.getObject();
        assertNotNull("a splash frame is shown", splash.getBackground());
        // A top of 480 on the 480-high landscape screen puts the whole view below the visible
        // area.
        assertEquals("the sprite view waits below the screen", 480, ((View) activity._gsv.getObject()).getTop());

        waitMs(3000);
        File folder = new File(Environment.getExternalStorageDirectory(), "СGalaxy");
        for (String clip : new String[] {"1", "l1", "l2", "l3", "l4", "l5", "b1", "b2", "b3", "b4"}) {
            // A length above zero shows each clip file was written, since File.length gives 0 for
            // a file that does not exist.
            assertTrue(clip + " copied", new File(folder, clip + ".file").length() > 0);
        }
        assertNull("the splash is removed", splash.getParent());
        VideoView video = activity._vv.getObject();
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(new File(folder, "1.file").getPath(), shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertNotNull("the intro video is on screen", video.getParent());

        waitMs(5000);
        assertNull("the intro video is removed", video.getParent());
        assertEquals(0, ((View) activity._gsv.getObject()).getTop());
        assertEquals(2, activity._game._game_mode);
        int menuTime = activity._game._menutime;
        waitMs(100);
        // _menutime must change within 100 ms, which shows a timer is driving the menu.
        assertNotEquals("Timer1 runs the menu animation", menuTime, activity._game._menutime);
    }
}
