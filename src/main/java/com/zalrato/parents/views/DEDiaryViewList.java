package com.zalrato.parents.views;

import android.app.Activity;

/**
 * Stand-in screen: what it shows lies outside the white-label package. It opens empty, under its
 * label in the manifest.
 */
public class DEDiaryViewList extends Activity {
}
