/*
 * Drives GameScreen under Robolectric by moving the main looper's clock by hand, so the
 * three-second countdown and the twenty-second round run at once. The helpers build the activity,
 * advance time, tap the button and read views, and play chains them into one full round. The tests
 * cover tap counting against the timer, score bands, the ten-entry stored list, leaving the
 * screen, and the return to the menu.
 */
package com.talrenia.rapidtouch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /**
     * Opens the same private preferences file GameScreen writes, so tests can seed and read the
     * "highScores" string directly.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(GameScreen.GAME_PREFS, Context.MODE_PRIVATE);

    private static void idle(long millis) {
        // Advances the main looper's clock and runs every task due in that span, which is how the
        // countdown and round timers fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(GameScreen game, int times) {
        for (int i = 0; i < times; i++) {
            game.findViewById(R.id.clickButton).performClick();
        }
    }

    private static GameScreen play(int taps) {
        GameScreen game = Robolectric.buildActivity(GameScreen.class).setup().get();
        // 3200 ms clears the three one-second countdown steps with some margin, and 20000 ms then
        // runs out the round.
        idle(3200);
        tap(game, taps);
        idle(20000);
        return game;
    }

    private static String text(GameScreen game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    // Scores alone, highest first, as "highScores" keeps them.
    private String storedScores() {
        // Drops each "date - " prefix, so "d - 250|d - 200" becomes "250|200".
        return prefs.getString("highScores", "").replaceAll("[^|]* - ", "");
    }

    @Test
    public void countdownThenTwentySecondsOfCountedTaps() {
        GameScreen game = Robolectric.buildActivity(GameScreen.class).setup().get();
        idle(0);
        assertEquals("3", text(game, R.id.clickButton));
        idle(1000);
        assertEquals("2", text(game, R.id.clickButton));
        idle(1000);
        assertEquals("1", text(game, R.id.clickButton));
        tap(game, 2);
        // Taps made during the countdown are not counted.
        assertEquals("0", text(game, R.id.tvScore));

        idle(1200);
        assertEquals(" CLICK ME ", text(game, R.id.clickButton));
        tap(game, 3);
        assertEquals("3", text(game, R.id.tvScore));

        // At 3200 + 19900 ms the round is still open, so this tap counts; 100 ms later the twenty
        // seconds are up and taps are ignored.
        idle(19900);
        tap(game, 1);
        assertEquals("4", text(game, R.id.tvScore));
        idle(100);
        tap(game, 1);
        assertEquals(" GAME OVER ", text(game, R.id.clickButton));
        assertEquals("4", text(game, R.id.tvScore));
        assertEquals(4, game.getFinalScore());
    }

    @Test
    public void eachBandHasItsSayingAndTopTenKeepsBestScores() {
        // Each band spans fifty points, so playing its lowest score checks that the boundary picks
        // the new saying.
        int[] lowestOfBand = {0, 50, 100, 150, 200, 250};
        String[] sayings = {"SLOTH WITH A SMARTPHONE", "YOU'RE BETTER THAN THIS",
                "NOW WE'RE GETTING SOMEWHERE", "FINGERS FAST AS LIGHTNING",
                "YOU MUST BE SUPERHUMAN", "GOTTA BE A WORLD RECORD"};
        for (int i = 0; i < sayings.length; i++) {
            assertEquals(sayings[i], text(play(lowestOfBand[i]), R.id.cleverSaying));
            if (i == 0) {
                // A score of 0 is not stored at all.
                assertEquals("", prefs.getString("highScores", ""));
            } else if (i == 1) {
                String today = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
                assertEquals(today + " - 50", prefs.getString("highScores", ""));
            }
        }
        // The 0 round left nothing, and the five other rounds are kept highest first.
        assertEquals("250|200|150|100|50", storedScores());

        // With ten entries already saved, 55 goes in between 60 and 50 and the lowest, 10, drops
        // off, so the list stays at ten.
        prefs.edit().putString("highScores", "01 May 2026 - 100|01 May 2026 - 90|"
                + "01 May 2026 - 80|01 May 2026 - 70|01 May 2026 - 60|01 May 2026 - 50|"
                + "01 May 2026 - 40|01 May 2026 - 30|01 May 2026 - 20|01 May 2026 - 10").commit();
        play(55);
        assertEquals("100|90|80|70|60|55|50|40|30|20", storedScores());
    }

    @Test
    public void leavingStoresAFinishedRoundOnceAndAnAbandonedOneNever() {
        ActivityController<GameScreen> finished = Robolectric.buildActivity(GameScreen.class).setup();
        idle(3200);
        tap(finished.get(), 5);
        idle(20000);
        finished.pause().stop().destroy();
        assertEquals("5", storedScores());

        ActivityController<GameScreen> left = Robolectric.buildActivity(GameScreen.class).setup();
        idle(3200);
        tap(left.get(), 3);
        left.pause().stop().destroy();
        // Idling after destroy must not let the round's timer end the round or save its score.
        idle(20000);
        assertEquals(" CLICK ME ", text(left.get(), R.id.clickButton));
        assertEquals("5", storedScores());
    }

    @Test
    public void mainMenuControlCarriesScoreAndShowsInterstitial() {
        GameScreen game = play(7);
        // The spy replaces the activity's ad so that its calls can be verified.
        InterstitialAd interstitial = spy(game.interstitial);
        game.interstitial = interstitial;

        game.findViewById(R.id.gameToMain).performClick();

        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("newScore", -1));
        verify(interstitial).show();
        verify(interstitial).loadAd(any());
        // show() clears the loaded flag before calling the listener, so the ad still being loaded
        // shows that loadAd ran again after show.
        assertTrue(interstitial.isLoaded());
    }
}
