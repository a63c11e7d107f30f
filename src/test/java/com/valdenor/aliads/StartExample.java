package com.valdenor.aliads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start example: plays the Unity game's part; see the README for the command that runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void play() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main thread runs between the game's calls, so each load is answered before the next call.
        game.initSdkFromGame();
        ShadowLooper.idleMainLooper();
        game.showAds();
        ShadowLooper.idleMainLooper();
        game.loadAdFromGame();
        ShadowLooper.idleMainLooper();
        game.showAds();
        ShadowLooper.idleMainLooper();
    }
}
