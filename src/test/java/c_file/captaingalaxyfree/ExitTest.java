/*
 * Checks the exit dialog that the back key brings up on the main menu. It shows a fixed message
 * and the exit icon. Its No button closes it with the activity still running, and its Yes button
 * ends the process, as ShadowProcess records.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class ExitTest extends Phone {
    @Test
    public void backAsksBeforeExitingNoKeepsPlayingYesEnds() {
        startToMenu();
        key(KeyEvent.KEYCODE_BACK);
        AlertDialog asked = dialog();
        assertNotNull("the exit dialog shows", asked);
        assertEquals("Exit / Выйти ?", shadowOf(asked).getMessage().toString());
        assertNotNull("with the exit icon", ((ImageView) asked.findViewById(android.R.id.icon)).getDrawable());

        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(dialog());
        assertFalse(activity.isFinishing());
        // No must neither finish the activity nor kill the process; Yes below is checked by the
        // same ShadowProcess record.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        key(KeyEvent.KEYCODE_BACK);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue("Yes ends the game", ShadowProcess.wasKilled(Process.myPid()));
    }
}
