/*
 * Empty activity that the splash routing tests expect as the fallback destination.
 */
package com.dortaria.universal;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
