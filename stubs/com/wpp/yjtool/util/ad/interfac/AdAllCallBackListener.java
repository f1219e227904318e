// Stand-in for the game SDK's advert callback (the SDK is not here).
package com.wpp.yjtool.util.ad.interfac;

public interface AdAllCallBackListener {
    void onAdShow();

    void onAdFailed(String s);

    void onAdReady();

    void onAdClick();

    void onVideoPlayComplete();

    void onAdClose();
}
