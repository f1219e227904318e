// Stand-in for the game SDK's YJSDKManager (the SDK's adverts and exit dialog are not here): it
// keeps what it is given, so a caller playing the player can click or close the advert and
// answer the exit dialog.
package com.wpp.yjtool.util.tool;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;

public class YJSDKManager {
    private static final YJSDKManager instance = new YJSDKManager();
    /** The listener of the advert last shown, and how many were shown. */
    public AdAllCallBackListener advert;
    public int adverts;
    /** The open exit dialog's answer, and how many dialogs were asked for. */
    public ExitGameInterface exitDialog;
    public int exitDialogs;

    public static YJSDKManager getInstance() {
        return instance;
    }

    public void showInertAd(AdAllCallBackListener listener) {
        advert = listener;
        adverts++;
    }

    public void exitGame(ExitGameInterface exitGameInterface) {
        exitDialog = exitGameInterface;
        exitDialogs++;
    }
}
