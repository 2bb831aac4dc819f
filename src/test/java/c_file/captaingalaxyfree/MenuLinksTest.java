/*
 * Taps two main-menu buttons and checks the view intents they start. One opens a developer page on
 * the web; the other opens a market link to a package other than this free one.
 */
package c_file.captaingalaxyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MenuLinksTest extends Phone {
    @Test
    public void moreOpensTheDeveloperPageAndBuyTheMarket() {
        startToMenu();
        tap(729, 405);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", more.getDataString());

        tap(400, 380);
        List<String> started = new ArrayList<>();
        // Every started intent is drained, since the check only needs the market link to be among
        // them.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(next.getAction() + " " + next.getDataString());
        }
        assertTrue(started.toString(), started.contains(Intent.ACTION_VIEW + " market://details?id=c_file.captaingalaxy"));
    }
}
