/*
 * Robolectric tests of how MainActivity passes NGA ad SDK events on to Unity. Each test drives the
 * activity's game-facing methods or its ad listener, then reads what Unity heard from the
 * UnityPlayer log through heard(). game() gives an activity whose SDK is initialised, with its log
 * cleared. Tests that blank AdConfig's static ids rely on restoreConfig to put the ids back.
 */
package com.valdenor.aliads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.sirius.nga.properties.NGAVideoController;

import com.cl.hongmao.MyApplication;
import com.cl.hongmao.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so these copies are taken before that test changes
     * anything.
     */
    private final String appId = AdConfig.appId;
    private final String videoPosId = AdConfig.videoPosId;

    @After
    public void restoreConfig() {
        // AdConfig's fields are static, so a blanked id would otherwise carry into later tests.
        AdConfig.appId = appId;
        AdConfig.videoPosId = videoPosId;
    }

    /** What Unity heard since the last call, in order. */
    private static String heard() {
        // Loads are answered by tasks posted to the main looper, so running them first makes their
        // messages appear here.
        ShadowLooper.idleMainLooper();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            // Each entry reads "Main Camera.<method>(<arg>)", so "Main Camera.adsOnClose(2)"
            // becomes "adsOnClose(2)".
            messages.add(item.msg.replace("Main Camera.", ""));
        }
        // This clears every tag, so the next call sees only newer messages.
        ShadowLog.reset();
        // No messages give "", which showAdsWithNoReadyAdDoesNothing expects.
        return String.join(" ", messages);
    }

    private static MainActivity game() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.initSdkFromGame();
        // Drops the init and first-load messages, so each test starts from an empty log.
        heard();
        return game;
    }

    @Test
    public void appStartSetsUpTheTtSdkOnceBeforeTheActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        List<ShadowLog.LogItem> setUp = ShadowLog.getLogsForTag("TTAdSdk");
        assertEquals(1, setUp.size());
        assertTrue(setUp.get(0).msg.endsWith(TTAdManagerHolder.appId));
    }

    @Test
    public void initSdkFromGameTellsUnityAndLoadsTheFirstAd() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.initSdkFromGame();
        // Init answers at once, while the load waits for the looper, so success comes before the
        // load.
        assertEquals("adsOnInitSuccess() adsOnLoadSuccess()", heard());
        assertTrue(ShadowToast.showedToast("初始化成功"));
        // A blank appId makes init fail, and its message "appId is empty" becomes Unity's
        // argument.
        AdConfig.appId = "";
        game.initSdkFromGame();
        assertEquals("adsOnInitFail(appId is empty)", heard());
    }

    @Test
    public void loadAdFromGameTellsUnityWhetherTheAdLoaded() {
        MainActivity game = game();
        game.loadAdFromGame();
        assertEquals("adsOnLoadSuccess()", heard());
        AdConfig.videoPosId = "";
        game.loadAdFromGame();
        assertEquals("adsOnLoadFail(posId is empty)", heard());
    }

    @Test
    public void showAdsShowsTheReadyAdThenLoadsTheNext() {
        MainActivity game = game();
        game.showAds();
        // The reload is answered only when heard() idles the looper, so adsOnLoadSuccess comes
        // last.
        game.mAdListener.onCloseAd(); // the close that follows, before the next ad is ready
        assertEquals("adsOnShowSuccess() adsOnClose(2) adsOnLoadSuccess()", heard());
        assertTrue(ShadowToast.showedToast("onShowAd"));
    }

    @Test
    public void showAdsWithNoReadyAdDoesNothing() {
        // The load in game() fails and heard() discards that message, so no ad is ready.
        AdConfig.videoPosId = "";
        MainActivity game = game();
        game.showAds();
        assertEquals("", heard());
    }

    @Test
    public void adEventsReachUnity() {
        MainActivity game = game();
        game.mAdListener.onClickAd();
        assertEquals("adsOnUserClick()", heard());
        // The controller is kept from before the close: showing it afterwards adds nothing, and
        // only the reload is heard.
        NGAVideoController closed = ReflectionHelpers.getField(game, "mController");
        game.mAdListener.onCloseAd();
        closed.showAd();
        assertEquals("adsOnLoadSuccess()", heard());
        // After an error, showAds reports adsOnShowFail with the error's message.
        game.mAdListener.onErrorAd(3, "broken");
        game.showAds();
        assertEquals("adsOnShowFail(broken)", heard());
    }
}
