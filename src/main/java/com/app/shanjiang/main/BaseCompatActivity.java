package com.app.shanjiang.main;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens built on the appcompat theme and toolbar.
 */
public class BaseCompatActivity extends AppCompatActivity {
}
