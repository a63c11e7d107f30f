/*
 * Connects a Unity game to the NGA video ad SDK. The game calls initSdkFromGame, loadAdFromGame
 * and showAds on this activity, and each ad event is reported back through
 * UnityPlayer.UnitySendMessage to the "Main Camera" object. A successful init starts the first
 * load, onReadyAd stores the controller that showAds needs, and completion or close destroys it
 * and loads again. The static loadSuccess flag and mController are the shared state that lets
 * onErrorAd tell a failed load from a failed show.
 */
package com.valdenor.aliads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import utils.ToastUtil;

public class MainActivity extends UnityPlayerActivity {

    private static final String TAG = "MainActivity";
    /**
     * Set to 0 each time a load starts and to 1 by onReadyAd; onErrorAd reads it to choose which
     * failure message the game gets.
     */
    private static int loadSuccess = 0; // 广告是否加载成功了
    /**
     * Set only by onReadyAd and cleared to null on error, completion or close; while it is null,
     * showAds does nothing.
     */
    private NGAVideoController mController;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initSdkFromGame() {
        // initialize the utils tool with toast
        ToastUtil.init(this);

        initSdk(this, new NGASDK.InitCallback() {
            @Override
            public void success() {
                ToastUtil.show(TAG, "初始化成功");
                UnityPlayer.UnitySendMessage("Main Camera", "adsOnInitSuccess", "");
                // The flag is reset before the first load, so an error from that load is reported
                // as adsOnLoadFail.
                loadSuccess = 0;
                loadAd(MainActivity.this); // 加载广告
            }

            @Override
            public void fail(Throwable t) {
                // The throwable's message is passed to the game unchanged, and it may be null.
                UnityPlayer.UnitySendMessage("Main Camera", "adsOnInitFail", t.getMessage());
                t.printStackTrace();
            }
        });
    }

    private void initSdk(Activity context, NGASDK.InitCallback initCallback) {
        ToastUtil.show(TAG, AdConfig.toStringFormat());

        //拉取SDK工厂类实例
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> extras = new HashMap<>();
        extras.put("appId", AdConfig.appId);
        extras.put("debugMode", false);
        //广告SDK――初始化
        ngasdk.init(context, extras, initCallback);
    }

    /**
     * Resetting the flag before loading makes any error from this load count as a load failure,
     * not a show failure.
     */
    public void loadAdFromGame() {
        loadSuccess = 0;
        loadAd(this);
    }

    public void showAds() {
        // Without a ready controller the call is silently ignored; the game learns that an ad is
        // ready only from adsOnLoadSuccess.
        if(mController != null) {
            mController.showAd();
        }
    }

    /**
     * Each call builds new properties but reuses the one listener, so every load reports to the
     * same callbacks.
     */
    public void loadAd(Activity activity){
        //视频信息传入实体类
        NGAVideoProperties ngaVideoProperties = new NGAVideoProperties(activity, AdConfig.appId, AdConfig.videoPosId);
        //设置广告反馈监听
        ngaVideoProperties.setListener(mAdListener);
        //拉取SDK工厂类实例
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        //调用SDK加载广告方法
        ngasdk.loadAd(ngaVideoProperties);
    }

    //广告状态监听
    NGAVideoListener mAdListener = new NGAVideoListener() {
        @Override public void onShowAd() {
            ToastUtil.show(TAG, "onShowAd");
        }

        @Override public void onClickAd() {
            UnityPlayer.UnitySendMessage("Main Camera", "adsOnUserClick", "");
            ToastUtil.show(TAG, "onClickAd");
        }

        // Destroys the shown ad and starts the next load at once, so an ad is usually ready before
        // the game asks again. After onCompletedAd it has nothing left to do.
        @Override public void onCloseAd() {
            ToastUtil.show(TAG, "onCloseAd");
            if(mController == null && loadSuccess == 0) {
                return; // onCompletedAd has already dropped this ad and begun the next load
            }
            if(mController != null) {
                mController.destroyAd();
            }
            mController = null;
            loadSuccess = 0;
            loadAd(MainActivity.this);
        }

        @Override public void onErrorAd(int code, String errorMessage) {
            // No new load is started here, so showAds stays a no-op until the game calls
            // loadAdFromGame.
            mController = null;
            // A value of 0 means the ad was still loading; 1 means an ad that had loaded failed
            // afterwards.
            if(loadSuccess == 0) {
                UnityPlayer.UnitySendMessage("Main Camera", "adsOnLoadFail", errorMessage);
            } else {
                UnityPlayer.UnitySendMessage("Main Camera", "adsOnShowFail", errorMessage);
            }
            ToastUtil.show(TAG, String.format("onErrorAd code=%s, message=%s", code, errorMessage));
        }

        @Override public void onRequestAd() {
            ToastUtil.show(TAG, "onRequestAd");
        }

        @Override public <T extends NGAdController> void onReadyAd(T ngAdController) {
            loadSuccess = 1;
            mController = (NGAVideoController) ngAdController;
            UnityPlayer.UnitySendMessage("Main Camera", "adsOnLoadSuccess", "");
            ToastUtil.show(TAG, "onReadyAd");
        }

        @Override public void onCompletedAd() {
            UnityPlayer.UnitySendMessage("Main Camera", "adsOnShowSuccess", "");
            UnityPlayer.UnitySendMessage("Main Camera", "adsOnClose", "2");
            ToastUtil.show(TAG, "onCompletedAd");
            // Leaving mController null and loadSuccess 0 here is the state that makes the later
            // onCloseAd return early.
            if(mController != null) {
                mController.destroyAd();
            }
            mController = null;
            loadSuccess = 0;
            loadAd(MainActivity.this);
        }
    };

    /**
     * These lifecycle overrides only call through to UnityPlayerActivity.
     */
    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
