/*
 * The start command (see README.md): starts the game on the simulated phone and carries out the
 * steps of the system property "steps", separated by ";": "wait MS", "tap X Y" (screen pixels),
 * "back", "yes" or "no" (the dialog's buttons), "shot NAME.png" (into the folder of "shots").
 * After each step it prints the activities that the game started, a dialog that came up, and
 * whether the game has ended, after which no further step runs.
 */
package c_file.captaingalaxyfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Button;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/**
 * This runs as a test, so that Robolectric sets up the simulated phone around it.
 */
public class Start extends Phone {
    @Test
    public void run() throws Exception {
        start();
        // This keeps the dialog that was last printed, so a dialog that stays open through several
        // steps is printed only once.
        AlertDialog printed = null;
        // The "steps" property must be set. An empty step, as between ";;", splits to [""] and
        // ends the run as an unknown step.
        for (String step : System.getProperty("steps").split(";")) {
            // For example, "tap 400 280" splits to ["tap", "400", "280"].
            String[] word = step.trim().split("\\s+");
            System.out.println("> " + step.trim());
            switch (word[0]) {
                case "wait": waitMs(Long.parseLong(word[1])); break;
                case "tap": tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
                case "back": key(KeyEvent.KEYCODE_BACK); break;
                case "yes": answer(DialogInterface.BUTTON_POSITIVE); break;
                case "no": answer(DialogInterface.BUTTON_NEGATIVE); break;
                // If "shots" is unset, the parent is null and the file lands in the working
                // directory.
                case "shot": shot(new File(System.getProperty("shots"), word[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // This drains the queue, so each started activity is printed once, after the step that
            // started it.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started an activity: " + started.getAction() + " " + started.getDataString());
            }
            AlertDialog asked = dialog();
            // The check is by identity, so the same dialog is printed only once, while a new one
            // with the same text is printed again.
            if (asked != null && asked != printed) {
                printed = asked;
                StringBuilder buttons = new StringBuilder();
                for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                        DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = asked.getButton(which);
                    // Buttons that the dialog did not set have empty text and are left out.
                    if (button.getText().length() > 0) buttons.append(" [").append(button.getText()).append("]");
                }
                System.out.println("  dialog: title \"" + shadowOf(asked).getTitle() + "\", message \""
                        + shadowOf(asked).getMessage() + "\", buttons" + buttons);
            }
            // The game ends by killing its process, so after that no activity remains to drive.
            if (ShadowProcess.wasKilled(Process.myPid())) {
                System.out.println("  the game has ended; no further step runs");
                break;
            }
        }
    }
}
