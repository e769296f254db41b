/*
 * An activity with no code of its own, opened once the splash finishes.
 */
package com.belrilin.balapdrag.activities;

import android.support.v7.app.AppCompatActivity;

public class LetsMain extends AppCompatActivity {
}
