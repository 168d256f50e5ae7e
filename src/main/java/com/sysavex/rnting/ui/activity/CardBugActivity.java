/*
 * Shows the activity_card_bug layout and nothing else; it extends AppCompatActivity directly
 * rather than NormalActivity.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.R;

public class CardBugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bug);
    }
}
