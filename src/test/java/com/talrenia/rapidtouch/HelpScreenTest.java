/*
 * Checks that the help screen shows the help_text string resource and that its button opens the
 * main menu.
 */
package com.talrenia.rapidtouch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    @Test
    public void showsHowToPlayAndGoesBackToMenu() {
        HelpScreen help = Robolectric.buildActivity(HelpScreen.class).setup().get();

        // The view must hold the whole resource text unchanged.
        assertEquals(help.getString(R.string.help_text),
                ((TextView) help.findViewById(R.id.tvHelp)).getText().toString());
        help.findViewById(R.id.helpToMain).performClick();
        assertEquals(MainMenu.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
