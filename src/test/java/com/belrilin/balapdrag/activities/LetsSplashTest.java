/*
 * Drives LetsSplash through its lifecycle with Robolectric, advancing the paused main looper by
 * set seconds so the stub ads' 1 s answers and the splash's own delays fire in a known order. Each
 * test sets the stubs' static fill flags before start(), then uses mainOpened to check that
 * LetsMain was started and the splash is finishing.
 */
package com.belrilin.balapdrag.activities;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LetsSplashTest {

    private ActivityController<LetsSplash> controller;
    private LetsSplash splash;

    // Stops the splash's real 10 s Timer, which finishing leaves running.
    @After
    public void tearDown() {
        controller.pause();
        // The flags are static, so without this they would carry into the next test.
        InterstitialAd.fill = StartAppAd.fill = false;
    }

    // Starts what the launcher intent names, as the host does.
    private void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the launcher entry stops naming LetsSplash.
        assertEquals(LetsSplash.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(LetsSplash.class, intent).setup();
        splash = controller.get();
    }

    private boolean mainOpened() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each start is seen once;
        // filterEquals ignores extras.
        return new Intent(splash, LetsMain.class).filterEquals(next) && splash.isFinishing();
    }

    @Test
    public void startShowsSplashThenOpensMainWhenNoAdFills() {
        start();
        assertNotNull(shadowOf(splash).getContentView());
        idleMainLooper(1, SECONDS);
        // No fill is reported at 1 s, yet main only opens by the 2 s mark.
        assertFalse(mainOpened());
        idleMainLooper(1, SECONDS);
        assertTrue(mainOpened());
    }

    @Test
    public void admobAdIsShownThenClosingItOpensMain() {
        InterstitialAd.fill = true;
        start();
        idleMainLooper(1, SECONDS);
        // The stub's show() clears loaded, so false here means the ad was shown.
        assertFalse(splash.admobinterstitial.isLoaded());
        assertFalse(mainOpened());
        controller.pause(); // the ad covers the splash
        idleMainLooper(1, SECONDS);
        controller.resume();
        assertTrue(mainOpened());
        // The intent was taken by the call above, so false proves main was started only once.
        assertFalse(mainOpened());
    }

    @Test
    public void startAppAdIsShownThenHidingItOpensMain() {
        StartAppAd.fill = true;
        start();
        idleMainLooper(2, SECONDS);
        assertFalse(mainOpened());
        idleMainLooper(1, SECONDS);
        assertTrue(mainOpened());
    }

    @Test
    public void failSafeOpensMainAndBlocksLateAd() throws InterruptedException {
        InterstitialAd.fill = true;
        start();
        // The timer runs on a real thread, so only real sleep trips it, while the paused looper's
        // clock stands still.
        Thread.sleep(10500);
        idleMainLooper();
        assertTrue(mainOpened());
        idleMainLooper(1, SECONDS);
        // The ad answers only now and stays loaded, so it was never shown.
        assertTrue(splash.admobinterstitial.isLoaded());
    }

    @Test
    public void resumeShowsAdLoadedWhilePausedElseOpensMain() {
        start();
        controller.pause().resume();
        assertTrue(mainOpened());

        InterstitialAd.fill = true;
        start();
        controller.pause();
        idleMainLooper(1, SECONDS);
        // The ad loaded while paused but is not shown until resume.
        assertTrue(splash.admobinterstitial.isLoaded());
        controller.resume();
        assertFalse(splash.admobinterstitial.isLoaded());
        idleMainLooper(1, SECONDS);
        assertTrue(mainOpened());
    }
}
