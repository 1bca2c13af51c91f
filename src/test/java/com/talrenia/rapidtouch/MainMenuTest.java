/*
 * Opens the main menu and checks the title text, its custom font, the banner ad and the screen
 * each menu button starts.
 */
package com.talrenia.rapidtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void startsWithTitleBannerAndMenuThatOpensEachScreen() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();

        TextView title = menu.findViewById(R.id.tvTitle);
        assertEquals("Rapid Touch", title.getText().toString());
        // The title must use the bundled pixel font asset.
        assertEquals("fonts/PressStart2P.ttf",
                shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        // A ColorDrawable background appears only once loadAd has run on the banner, so this
        // checks that the menu loads its ad.
        assertTrue(menu.findViewById(R.id.adViewHome).getBackground() instanceof ColorDrawable);

        // The two arrays are parallel: each button id sits beside the screen it should open.
        int[] buttons = {R.id.playButton, R.id.leaderboardButton, R.id.helpButton};
        Class<?>[] screens = {GameScreen.class, LeaderboardScreen.class, HelpScreen.class};
        for (int i = 0; i < buttons.length; i++) {
            TextView button = menu.findViewById(buttons[i]);
            // Every button must share the title's typeface.
            assertEquals(title.getTypeface(), button.getTypeface());
            button.performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
