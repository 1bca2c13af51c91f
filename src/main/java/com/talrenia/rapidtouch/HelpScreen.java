/*
 * Shows the help text and a link back to the main menu, both drawn in the pixel font loaded from
 * the app's assets.
 */
package com.talrenia.rapidtouch;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class HelpScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_screen);
        TextView tvHelp = (TextView) findViewById(R.id.tvHelp);
        TextView helpToMain = (TextView) findViewById(R.id.helpToMain);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/PressStart2P.ttf");

        tvHelp.setTypeface(custom_font);
        helpToMain.setTypeface(custom_font);
    }

    /**
     * Opens MainMenu with a plain intent and does not call finish(), so this screen stays beneath
     * the menu.
     */
    public void helpToMain(View v){
        Intent mainMenu = new Intent(this, MainMenu.class);
        startActivity(mainMenu);
    }
}
