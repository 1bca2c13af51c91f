/*
 * Lists the saved high scores that GameScreen writes under the "highScores" key of the shared
 * preferences file. The stored string holds "date - score" entries joined by "|". It is split on
 * that divider and shown, one entry per paragraph, in a single text view. A link returns to the
 * main menu.
 */
package com.talrenia.rapidtouch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class LeaderboardScreen extends AppCompatActivity {

    public TextView[] highScores;

    public void init() {
        highScores = new TextView[10];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard_screen);
        TextView scoreView = (TextView) findViewById(R.id.tvHighScoreList);                              //get the layout view

        SharedPreferences gamePrefs = getSharedPreferences(GameScreen.GAME_PREFS, MODE_PRIVATE); //get prefs
        // The bar is escaped because split takes a regex; "x - 120|y - 80" gives two entries. With
        // nothing saved, the empty default yields one empty element.
        String[] savedScores = gamePrefs.getString("highScores", "").split("\\|");  //split values into array
        StringBuilder scoreBuild = new StringBuilder("");                                    //append each element to string (and new line)
        for (String score : savedScores) {
            // Two newlines per entry leave a blank line between scores.
            scoreBuild.append(score + "\n\n");
        }
        scoreView.setText(scoreBuild.toString());                                                       //put text on screen

        TextView tvHighScores = (TextView) findViewById(R.id.tvHighScores);
        TextView leaderToMain = (TextView) findViewById(R.id.leaderboardToMain);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/PressStart2P.ttf");

        scoreView.setTypeface(custom_font);
        tvHighScores.setTypeface(custom_font);
        leaderToMain.setTypeface(custom_font);

    }

    public void leaderToMain(View v){
        Intent mainMenu = new Intent(this, MainMenu.class);
        startActivity(mainMenu);
    }
}
