package com.drulapp.padashri;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.drulapp.padashri.kannada.crossword.R;

/**
 * The start: shows the puzzle screen and holds the game's shared state.
 */
public class MainActivity extends Activity {
    public SharedPreferences prefs;
    public String playDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("crossword", Context.MODE_PRIVATE);
        playDate = prefs.getString("lastloadeddate", "0");
        ((TextView) findViewById(R.id.date_text)).setText(getString(R.string.app_name));
    }
}
