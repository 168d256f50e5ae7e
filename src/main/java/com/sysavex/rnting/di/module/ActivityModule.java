/*
 * Keeps one AppCompatActivity, fixed at construction, and returns it unchanged on every
 * getActivity() call; ActivityFactory reads it from there.
 */
package com.sysavex.rnting.di.module;

import android.support.v7.app.AppCompatActivity;

public class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity){
        this.activity = activity;
    }

    public AppCompatActivity getActivity(){
        return activity;
    }
}
