/*
 * Plain activity that only shows R.layout.activity_park_state_info, with no view binding,
 * listeners or data loading.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.R;

public class ParkStateInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_state_info);

    }
}
