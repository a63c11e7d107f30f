package com.valdenor.aliads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start example: plays the Unity game's part; see the README for the command that runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void play() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.initSdkFromGame();
        game.showAds();
        game.loadAdFromGame();
        game.showAds();
    }
}
