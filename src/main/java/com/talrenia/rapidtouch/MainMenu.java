/*
 * Serves as the hub screen. It gives the title and three menu entries the shared pixel font and
 * loads a banner ad. Each click handler then starts one of the game, leaderboard or help
 * activities.
 */
package com.talrenia.rapidtouch;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainMenu extends AppCompatActivity {
    private static final int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        TextView title = (TextView) findViewById(R.id.tvTitle);
        TextView playButton = (TextView) findViewById(R.id.playButton);
        TextView leaderButton = (TextView) findViewById(R.id.leaderboardButton);
        TextView helpButton = (TextView) findViewById(R.id.helpButton);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/PressStart2P.ttf");

        title.setTypeface(custom_font);
        playButton.setTypeface(custom_font);
        leaderButton.setTypeface(custom_font);
        helpButton.setTypeface(custom_font);

        // The banner request adds no test device, unlike the interstitial request built in
        // GameScreen.
        AdView homeAdView = (AdView) findViewById(R.id.adViewHome);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        homeAdView.loadAd(adRequest);


    }

    //play button function
    public void playGame(View v){
        // No extras are passed, so each launch begins at score zero with GameScreen's three-second
        // countdown.
        startActivity(new Intent(this, GameScreen.class));
    }

    public void leaderboardScreen(View v){
        startActivity(new Intent(this, LeaderboardScreen.class));
    }

    /**
     * Like the other handlers here, this leaves the menu running underneath the screen it opens.
     */
    public void helpScreen(View v){
        startActivity(new Intent(this, HelpScreen.class));
    }


}
