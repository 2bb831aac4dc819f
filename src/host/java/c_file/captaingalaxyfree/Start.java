/*
 * The start command (see README.md): starts the game on the simulated phone and carries out the
 * steps of the system property "steps", separated by ";": "wait MS", "tap X Y" (screen pixels),
 * "back", "yes" or "no" (the dialog's buttons), "shot NAME.png" (into the folder of "shots").
 */
package c_file.captaingalaxyfree;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;

public class Start extends Phone {
    @Test
    public void run() throws Exception {
        start();
        for (String step : System.getProperty("steps").split(";")) {
            String[] word = step.trim().split("\\s+");
            System.out.println("> " + step.trim());
            switch (word[0]) {
                case "wait": waitMs(Long.parseLong(word[1])); break;
                case "tap": tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
                case "back": key(KeyEvent.KEYCODE_BACK); break;
                case "yes": answer(DialogInterface.BUTTON_POSITIVE); break;
                case "no": answer(DialogInterface.BUTTON_NEGATIVE); break;
                case "shot": shot(new File(System.getProperty("shots"), word[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
        }
    }
}
