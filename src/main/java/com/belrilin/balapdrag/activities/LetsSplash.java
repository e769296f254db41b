/*
 * Shows a splash screen that tries an AdMob interstitial, falls back to a StartApp ad if AdMob
 * fails to load, and then opens LetsMain. A ten-second timer runs alongside. If the timer fires
 * first, it sets interstitialCanceled and goes to LetsMain on the UI thread, and an ad that loads
 * after that is not shown. The AdMob close callback and every StartApp outcome callback except
 * adDisplayed route through startLetsMain, whose isFinishing check keeps LetsMain from being
 * started twice.
 */
package com.belrilin.balapdrag.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belrilin.balapdrag.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Timer;
import java.util.TimerTask;

public class LetsSplash extends AppCompatActivity {

    /**
     * Fail-safe delay in milliseconds (10 s) before giving up on ads and opening LetsMain.
     */
    private static final int WAIT_TIME = 10000;
    public InterstitialAd admobinterstitial;
    private StartAppAd startAppAd = new StartAppAd(this);
    private Context mContext;
    /**
     * Set by the timer or by onPause; once true, an ad that finishes loading is no longer shown.
     */
    private boolean interstitialCanceled = false;
    private Timer waitTimer;
    SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;

        showAdmobAds();

        //fail safe
        waitTimer = new Timer();
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                interstitialCanceled = true;
                // Timer tasks run on a background thread, so the navigation is posted back to the
                // UI thread.
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      startLetsMain();
                                  }
                              }
                );
            }
        }, WAIT_TIME);

    }

    private void showAdmobAds() {
        admobinterstitial = new InterstitialAd(this);
        admobinterstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        admobinterstitial.loadAd(new AdRequest.Builder().build());

        admobinterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (!interstitialCanceled) {
                    // Cancelling the timer here keeps the fail-safe from navigating away while the
                    // ad is on screen.
                    waitTimer.cancel();
                    admobinterstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // AdMob failure hands over to StartApp; the timer keeps running, so it still
                // bounds the total wait.
                showStartAppAds();
            }

            @Override
            public void onAdClosed() {
                startLetsMain();
            }
        });

    }

    private void showStartAppAds() {
        StartAppSDK.init(this, getString(R.string.startapp_app_id));

        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                if (!interstitialCanceled) {
                    waitTimer.cancel();
                    startAppAd.showAd(new AdDisplayListener() {

                        @Override
                        public void adHidden(Ad ad) {
                            startLetsMain();
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                        }

                        @Override
                        public void adClicked(Ad ad) {
                            // A click moves on to LetsMain just as hiding the ad does.
                            startLetsMain();
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            startLetsMain();
                        }

                    });
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                startLetsMain();
            }
        });

    }

    private void startLetsMain() {

        // The timer and several callbacks can all call this; after finish() isFinishing is true,
        // so a repeat call returns without starting LetsMain again.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(getBaseContext(), LetsMain.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops the fail-safe and marks the ad as canceled, so load callbacks
        // no longer show it.
        waitTimer.cancel();
        interstitialCanceled = true;
        super.onPause();
    }

       @Override
    public void onResume() {
        super.onResume();
        // On return, an AdMob ad that is already loaded is shown; otherwise a canceled splash
        // moves straight to LetsMain.
        if (admobinterstitial.isLoaded()) {
                admobinterstitial.show();
            }

        else if (interstitialCanceled) {
            startLetsMain();
          
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
