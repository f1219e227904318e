/*
 * Static bridge to the ad and analytics SDKs that shares one AdverStrategy and the current
 * Activity. showAdver checks the event source and either records an encourage view or asks the
 * source counter. It then shows a prompt toast and an interstitial ad on the UI thread. exitGame
 * opens the SDK exit dialog at most once at a time and may also show an ad. enterLevelAction
 * reports levels to UMGameAgent.
 */
package com.minezo.hcryx.ad;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.tool.ExitGameInterface;
import com.wpp.yjtool.util.tool.YJSDKManager;

import java.util.Locale;

public class UnityCallJava {
    /**
     * The counted-source counters live only in this object's memory and restart at zero on each
     * launch. Encourage counts persist in SharedPreferences.
     */
    private static AdverStrategy adverStrategy = new AdverStrategy();
    /**
     * 当前游戏的Activity 广告与提示都在其上显示
     */
    public static Activity activity = null;

    private static volatile boolean isExitDialogShow = false;
    /**
    * 获取当前广告策略
    */

    public static int getAdverStratety() {
        // Returns 0 until the MyApplication callback stores a strategy.
        AdConfig adConfig = AdConfig.getInstance();
        return adConfig.getAdverStrategy();
    }

    /**
     * Returns 1 when the encourage button may be offered. Any other source, including the counted
     * sources 0 to 11, gives 0.
     */
    public static int canShowEncourage(int eventSource){
        //鼓励看广告的响应是  根据类型来的先
        int ret = 0;
        switch (eventSource){
            case EventSource.ESEncourageA:
                ret = adverStrategy.canShowFreeDiamond();
                break;
            case EventSource.ESEncourageB:
                ret = adverStrategy.canShowFreeLottery();
                break;
            case EventSource.ESEncourageC:
                ret = adverStrategy.canShowAddUpgrade();
                break;
            case EventSource.ESEncourageD:
                ret = adverStrategy.canShowDoubleReward();
                break;
        }
        return ret;
    }

    public static void showAdver(int eventSource,
                                 final String prompt,
                                 final String succ,
                                 final String failed) {
        // Accepted sources are 0 to 11 and 13 to 16. The value 12 is the number of counted
        // sources, not a source itself.
        if (activity == null || //当前游戏域为空
                eventSource < 0 || eventSource >= EventSource.ESAmount || //事件源超限
                eventSource == EventSource.ESCount)//事件源为事件总和
            return;
        // Encourage sources 13 to 16 are recorded as 0 to 3, the indexes canEncourage reads. These
        // sources then always go on to show the ad, with no counter check.
        if(EventSource.ESCount < eventSource && eventSource< EventSource.ESAmount)
            adverStrategy.addTimes(eventSource - EventSource.ESEncourageA);
        // This call advances the counter for counted sources. For ESMainUI under strategy 2 (value
        // 2), the first call returns early and the second shows the ad.
        if(0 <= eventSource && eventSource < EventSource.ESCount && !adverStrategy.canShowAdver(eventSource))
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity,
                        prompt,
                        Toast.LENGTH_SHORT ).show();
                YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdFailed(String s) {
                        // failed and succ must not be null, because length() is called on them. An
                        // empty string suppresses the toast.
                        if (failed.length()>0 ){
                            Toast.makeText(activity,
                                    failed,Toast.LENGTH_SHORT ).show();
                        }
                    }

                    @Override
                    public void onAdReady() {

                    }

                    @Override
                    public void onAdClick() {
                        if (succ.length() > 0)
                        {
                            Toast.makeText(activity, succ, Toast.LENGTH_SHORT ).show();
                        }
                        // Only a click sends updateGameData to the AdverManager object in Unity.
                        UnityPlayer.UnitySendMessage("AdverManager", "updateGameData", "");
                    }

                    @Override
                    public void onVideoPlayComplete() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing the ad shows the failed message too, just as a load failure
                        // does.
                        if (failed.length()>0 ){
                            Toast.makeText(activity,
                                    failed,Toast.LENGTH_SHORT ).show();
                        }
                    }
                });
            }
        });
    }

    public static void exitGame(){
        // isExitDialogShow stops a second exit dialog. It is set before the dialog is queued and
        // cleared by either exit or cancel.
        if(activity == null || isExitDialogShow)    return;
        isExitDialogShow = true;
        // The dialog runnable is queued before the ad runnable below, so the exit dialog is
        // requested first on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
                    @Override
                    public void exit() {
                        isExitDialogShow = false;
                        activity.finish();
                        System.exit(0);
                    }

                    @Override
                    public void cancel() {
                        isExitDialogShow = false;
                    }
                });
            }
        });

        // Each call that gets past the guard advances the ESGameExit counter. Its ADCNT value is 1
        // under strategies 1 to 3, so every such exit also shows an ad, and under any other
        // strategy none does.
        if (adverStrategy.canShowAdver(EventSource.ESGameExit)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdFailed(String s) {

                        }

                        @Override
                        public void onAdReady() {

                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onVideoPlayComplete() {

                        }

                        @Override
                        public void onAdClose() {

                        }
                    });
                }
            });
        }
    }

    public static void enterLevelAction(int action, int unitLevel, int sceneLevel){
        // Locale.CHINA fixes the formatting locale; for example, unitLevel 2 and sceneLevel 5 give
        // level_2_5.
        final String strName = String.format(Locale.CHINA, "level_%d_%d",unitLevel,sceneLevel);
        // Action 0 starts the level, 1 finishes it and 2 fails it. Any other value reports
        // nothing.
        switch (action) {
            case 0:
                UMGameAgent.startLevel(strName);
                break;
            case 1:
                UMGameAgent.finishLevel(strName);
                break;
            case 2:
                UMGameAgent.failLevel(strName);
                break;
        }
    }

}
