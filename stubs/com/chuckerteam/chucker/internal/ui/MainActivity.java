/*
 * Stand-in for Chucker's transaction list screen (com.github.chuckerteam.chucker:library; 4.0.0 is not served and
 * 3.5.2 needs androidx viewbinding, which is not served either): an activity; nothing starts it here.
 */
package com.chuckerteam.chucker.internal.ui;

import android.app.Activity;

/**
 * Shows nothing, unlike Chucker's transaction list.
 */
public class MainActivity extends Activity {
}
