/*
 * Runs one scripted session: the number server's answer sets the strategies, UnityCallJava is
 * called as Unity would call it, and the player acts through the advert listener and exit dialog
 * that YJSDKManager kept. Every step goes through show(), and Android's log is copied to standard
 * output so messages sent to Unity print as well.
 */
package com.minezo.hcryx;

import android.app.Activity;

import com.minezo.hcryx.ad.UnityCallJava;
import com.wpp.yjtool.util.takeNum.HttpUtil;
import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays Unity's part (and the SDK's number server and the player where the stand-ins
 * need them) and prints what comes back. Run: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    /**
     * Number of toasts already printed; show() compares it with Robolectric's count, so a step
     * that raises several toasts prints only the latest.
     */
    private int toasts;

    /**
     * Prints the call with its result, or the call alone when the result is null.
     */
    private void show(String call, Object answer) {
        System.out.println(call + (answer == null ? "" : " -> " + answer));
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void playUnity() {
        YJSDKManager sdk = YJSDKManager.getInstance();
        show("Android started", RuntimeEnvironment.getApplication().getClass().getName());
        HttpUtil.getInstance().answer("1", 2, "0");
        show("number server answered um number 1, GG open 2, free 0", null);
        UnityCallJava.activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;

        show("getAdverStratety()", UnityCallJava.getAdverStratety());
        for (int source = 13; source <= 16; source++) {
            show("canShowEncourage(" + source + ")", UnityCallJava.canShowEncourage(source));
        }
        for (int i = 0; i < 2; i++) {
            UnityCallJava.showAdver(0, "Advert!", "Thanks for watching", "Advert closed");
            show("showAdver(0, ...)", "adverts shown: " + sdk.adverts);
        }
        UnityCallJava.showAdver(13, "Watch for diamonds", "Diamonds added", "No diamonds");
        show("showAdver(13, ...)", "adverts shown: " + sdk.adverts);
        // Clicks the listener of the last advert shown; UnityCallJavaTest shows that a click
        // toasts that request's second text.
        sdk.advert.onAdClick();
        show("player clicks the advert", null);
        UnityCallJava.enterLevelAction(0, 2, 5);
        show("enterLevelAction(0, 2, 5)", "level_2_5 sent to Umeng");
        UnityCallJava.exitGame();
        show("exitGame()", "exit dialogs asked: " + sdk.exitDialogs);
        // Cancelling answers the open exit dialog; only then will exitGame ask again, as
        // UnityCallJavaTest checks.
        sdk.exitDialog.cancel();
        show("player cancels the exit dialog", null);
    }
}
