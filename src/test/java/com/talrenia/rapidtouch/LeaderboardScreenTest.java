/*
 * Seeds the stored leaderboard string, opens the leaderboard screen, and checks both the rendered
 * list and the button back to the main menu.
 */
package com.talrenia.rapidtouch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardScreenTest {

    @Test
    public void showsStoredScoresLineByLineAndGoesBackToMenu() {
        // The two entries are written directly, in the "date - score" form joined by "|" that
        // GameScreen stores.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(GameScreen.GAME_PREFS, Context.MODE_PRIVATE).edit()
                .putString("highScores", "02 June 2026 - 120|01 May 2026 - 80").commit();
        LeaderboardScreen board = Robolectric.buildActivity(LeaderboardScreen.class).setup().get();

        // Each "|"-separated entry shows in stored order, followed by a blank line.
        assertEquals("02 June 2026 - 120\n\n01 May 2026 - 80\n\n",
                ((TextView) board.findViewById(R.id.tvHighScoreList)).getText().toString());
        board.findViewById(R.id.leaderboardToMain).performClick();
        assertEquals(MainMenu.class.getName(),
                shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }
}
