/*
 * Tests when UnityCallJava shows adverts and the exit dialog: each test sets the advert strategy
 * through a played number-server answer, calls UnityCallJava as Unity would, and reads
 * YJSDKManager's counts, Robolectric's toasts and the messages logged to Unity. YJSDKManager is
 * one shared instance, so its counts are taken before each step and compared as differences.
 */
package com.minezo.hcryx.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.wpp.yjtool.util.takeNum.HttpUtil;
import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityCallJavaTest {
    private final YJSDKManager sdk = YJSDKManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityCallJava.activity = activity;
    }

    /**
     * Only the advert strategy varies; charge strategy and free both stay "0".
     */
    private static void strategy(int adverStrategy) {
        HttpUtil.getInstance().answer("0", adverStrategy, "0");
    }

    @Test
    public void showAdverShowsOnEveryNthRequestAndReportsTheResult() {
        strategy(1);
        int adverts = sdk.adverts;
        // Under strategy 1 the main UI's first two requests show nothing and the third shows an
        // advert, toasting the prompt.
        UnityCallJava.showAdver(EventSource.ESMainUI, "prompt", "succ", "failed");
        UnityCallJava.showAdver(EventSource.ESMainUI, "prompt", "succ", "failed");
        assertEquals(adverts, sdk.adverts);
        assertEquals(0, ShadowToast.shownToastCount());
        UnityCallJava.showAdver(EventSource.ESMainUI, "prompt", "succ", "failed");
        assertEquals(adverts + 1, sdk.adverts);
        assertEquals("prompt", ShadowToast.getTextOfLatestToast());

        sdk.advert.onAdClick();
        assertEquals("succ", ShadowToast.getTextOfLatestToast());
        // The click also sends AdverManager.updateGameData() to Unity, which UnityPlayer logs
        // under the tag Unity.
        assertEquals("AdverManager.updateGameData()", ShadowLog.getLogsForTag("Unity").get(0).msg);
        sdk.advert.onAdClose();
        assertEquals("failed", ShadowToast.getTextOfLatestToast());

        // ESRewardResult would show on every request under strategy 1, but not for these.
        int toasts = ShadowToast.shownToastCount();
        UnityCallJava.showAdver(EventSource.ESCount, "prompt", "succ", "failed");
        UnityCallJava.showAdver(EventSource.ESAmount, "prompt", "succ", "failed");
        // Without an activity this request must show nothing.
        UnityCallJava.activity = null;
        UnityCallJava.showAdver(EventSource.ESRewardResult, "prompt", "succ", "failed");
        UnityCallJava.activity = activity;
        strategy(0);
        UnityCallJava.showAdver(EventSource.ESRewardResult, "prompt", "succ", "failed");
        UnityCallJava.showAdver(EventSource.ESRewardResult, "prompt", "succ", "failed");
        assertEquals(adverts + 1, sdk.adverts);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The two requests under strategy 0 put ESRewardResult past its value of 1 under strategy 1.
        strategy(1);
        UnityCallJava.showAdver(EventSource.ESRewardResult, "prompt", "succ", "failed");
        assertEquals(adverts + 2, sdk.adverts);
    }

    private static void assertEncourage(int... expected) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals("source " + (EventSource.ESEncourageA + i), expected[i],
                    UnityCallJava.canShowEncourage(EventSource.ESEncourageA + i));
        }
    }

    @Test
    public void canShowEncourageFollowsStrategyAndDailyCount() throws Exception {
        strategy(0);
        assertEncourage(0, 0, 0, 0);
        // Under strategy 2 only the first two encourage sources give 1, and other sources such as
        // ESMainUI give 0.
        strategy(2);
        assertEncourage(1, 1, 0, 0);
        assertEquals(0, UnityCallJava.canShowEncourage(EventSource.ESMainUI));

        // Free diamonds: at most 3 showings a day, more than 60 ms apart.
        UnityCallJava.showAdver(EventSource.ESEncourageA, "", "", "");
        UnityCallJava.showAdver(EventSource.ESEncourageA, "", "", "");
        // Both quick requests count, leaving two of three for today; the pause keeps the 60 ms gap
        // from deciding the check below.
        Thread.sleep(100);
        assertEquals(1, UnityCallJava.canShowEncourage(EventSource.ESEncourageA));
        UnityCallJava.showAdver(EventSource.ESEncourageA, "", "", "");
        // Past the gap again, so the 0 below can come only from the third showing today.
        Thread.sleep(100);
        assertEquals(0, UnityCallJava.canShowEncourage(EventSource.ESEncourageA));

        // Source A's record becomes three showings 24 hours ago, which must no longer count;
        // source B's becomes text with no time or count, after which B gives 0.
        String yesterday = (System.currentTimeMillis() - 24 * 3600 * 1000L) + ",3";
        activity.getSharedPreferences("zsfz_stickwar", Context.MODE_PRIVATE).edit()
                .putString("showedTimes_0", yesterday).putString("showedTimes_1", "malformed").commit();
        assertEncourage(1, 0);
    }

    @Test
    public void exitGameAsksOnceAtATimeAndShowsTheExitAdvert() {
        // Under strategy 3 asking to exit opens the exit dialog and shows an advert; asking again
        // while it is open does neither.
        strategy(3);
        int dialogs = sdk.exitDialogs;
        int adverts = sdk.adverts;
        UnityCallJava.exitGame();
        UnityCallJava.exitGame();
        assertEquals(dialogs + 1, sdk.exitDialogs);
        assertEquals(adverts + 1, sdk.adverts);

        // Cancelling closes the dialog, so the next ask opens a new one with another advert.
        sdk.exitDialog.cancel();
        UnityCallJava.exitGame();
        assertEquals(dialogs + 2, sdk.exitDialogs);
        assertEquals(adverts + 2, sdk.adverts);
    }
}
