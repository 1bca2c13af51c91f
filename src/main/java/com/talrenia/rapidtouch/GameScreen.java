package com.talrenia.rapidtouch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GameScreen extends AppCompatActivity {

    public static final String GAME_PREFS = "ArithmeticFile"; //shared preferences file
    private SharedPreferences gamePrefs; //preferences object

    //button
    private Button clickButton;

    //user score
    private int score = 0;

    //timer starter
    private int startTimer = 3;

    //in game boolean
    private boolean gameGo = false;

    //countdown tracking
    private boolean timerDone = false;

    //countdown and round timers, cancelled when the screen is destroyed
    private CountDownTimer countdownTimer, roundTimer;

    //score at game over, passed to the main menu
    public int finalScore;

    InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_screen);
        //get shared prefs
        gamePrefs = getSharedPreferences(GAME_PREFS, MODE_PRIVATE);

        //get button
        clickButton = (Button) findViewById(R.id.clickButton);

        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loads the next interstitial once one closes, so a later exit can show one again.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                //Begin loading your interstitial
                requestNewInterstitial();
            }
        });

        //Initiate request to load an interstitial
        requestNewInterstitial();



        //countdown until game start
        final TextView cleverSaying = (TextView) findViewById(R.id.cleverSaying);
        // The 200 ms beyond three seconds leaves room for the ticks showing 3, 2 and 1 before
        // onFinish replaces the text; startTimer drops by one per tick.
        countdownTimer = new CountDownTimer(3200, 1000) {
            public void onTick(long millisUntilFinished) {
                clickButton.setText("" + startTimer);
                startTimer--;
            }
            public void onFinish() {
                timerDone = true;
                if(timerDone){
                    clickButton.setText(" CLICK ME ");
                    // gameGo turns true only here, so taps during the countdown score nothing.
                    gameGo = true;
                    // A 20 second round; only onFinish matters, so onTick is empty.
                    roundTimer = new CountDownTimer(20000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            clickButton.setText(" GAME OVER ");
                            gameGo = false;
                            // setHighScore reads finalScore, so it must be set first.
                            finalScore = score;
                            setHighScore();
                            // Messages step in bands of 50, e.g. 120 falls in the 100 to 149 band;
                            // 250 and above gets the last one.
                            if(finalScore < 50){
                                cleverSaying.setText("SLOTH WITH A SMARTPHONE");
                            }else if(finalScore < 100){
                                cleverSaying.setText("YOU'RE BETTER THAN THIS");
                            }else if(finalScore < 150) {
                                cleverSaying.setText("NOW WE'RE GETTING SOMEWHERE");
                            }else if(finalScore < 200){
                                cleverSaying.setText("FINGERS FAST AS LIGHTNING");
                            }else if(finalScore < 250){
                                cleverSaying.setText("YOU MUST BE SUPERHUMAN");
                            }else if(finalScore >= 250){
                                cleverSaying.setText("GOTTA BE A WORLD RECORD");
                            }
                        }
                    }.start();
                }
            }
        }.start();


        TextView scoreDisplay = (TextView) findViewById(R.id.tvScore);
        TextView gameToMain = (TextView) findViewById(R.id.gameToMain);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/PressStart2P.ttf");

        scoreDisplay.setTypeface(custom_font);
        clickButton.setTypeface(custom_font);
        gameToMain.setTypeface(custom_font);
        cleverSaying.setTypeface(custom_font);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }//end onCreate

    // Load a new interstitial
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequest);
    }

    //return to main menu, showing the interstitial if loaded
    public void gameToMain(View v){
        Intent i = new Intent(this, MainMenu.class);
        i.putExtra("newScore", finalScore);
        startActivity(i);
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    /**
     * Taps count only while gameGo is true, the 20 second window.
     */
    public void scoreUp(View v) {
        if (gameGo) {
            score++;
            TextView scoreDisplay = (TextView) findViewById(R.id.tvScore);
            scoreDisplay.setText("" + score);
        }
    }

    /**
     * Keeps at most ten entries in "highScores", each "date - score", joined by "|". The new score
     * is added, the list sorted by Score's ordering and the first ten kept; with ten stored, the
     * eleventh after sorting is dropped. A score of 0 is never stored.
     */
    private void setHighScore() {
        if (finalScore > 0) {
            SharedPreferences.Editor scoreEdit = gamePrefs.edit();  //shared prefs editor
            DateFormat dateForm = new SimpleDateFormat("dd MMMM yyyy");     //formatter for date
            String dateOutput = dateForm.format(new Date());                //get date

            String scores = gamePrefs.getString("highScores", "");  //get high score string from prefs (separated with "|")

            if (scores.length() > 0) {                                  //if there are already scores recorded
                List<Score> scoreList = new ArrayList<Score>();         //create new list
                String[] exScores = scores.split("\\|");                //for each high score in list
                for (String s : exScores) {
                    String[] parts = s.split(" - ");                    //break into date and score components
                    // Each entry must split on " - " into a date and an integer, or parsing fails.
                    scoreList.add(new Score(parts[0], Integer.parseInt(parts[1])));  //add score object to list
                }
                Score newScore = new Score(dateOutput, finalScore);     //create score object using current score
                scoreList.add(newScore);                                //add to the list
                Collections.sort(scoreList);                            //sort the list

                StringBuilder scoreBuild = new StringBuilder("");       //build string for storing in prefs

                for (int s = 0; s < scoreList.size() && s < 10; s++) {
                    if (s > 0)
                        scoreBuild.append("|");                         //add divider before subsequent entries
                    scoreBuild.append(scoreList.get(s).getScoreText());
                }                                                       //add score text from each score object

                scoreEdit.putString("highScores", scoreBuild.toString());    //put the string in prefs
                scoreEdit.commit();
            } else {                                                    //no existing scores
                // This is the first entry, so no "|" divider is needed.
                scoreEdit.putString("highScores", dateOutput + " - " + finalScore);    //add new score with date
                scoreEdit.commit();
            }
        }
    }


    public int getFinalScore(){ return finalScore; }


    @Override
    protected void onDestroy() {
        // The round's end has already stored finalScore; only the timers are left to stop.
        countdownTimer.cancel();
        if (roundTimer != null) {
            roundTimer.cancel();
        }
        super.onDestroy();
    }

}//end class
