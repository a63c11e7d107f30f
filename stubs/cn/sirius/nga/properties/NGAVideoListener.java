// Stand-in for the NGA ad SDK: what it reports of a video ad.
package cn.sirius.nga.properties;

public interface NGAVideoListener {
    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int code, String errorMessage);

    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T ngAdController);

    void onCompletedAd();
}
