/*
 * Empty activity that the splash tests expect whenever a post item extra is present.
 */
package com.dortaria.universal.providers.wordpress.ui;

import android.support.v7.app.AppCompatActivity;

public class WordpressDetailActivityFromPush extends AppCompatActivity {
}
