// Stand-in for the game SDK's Application (the SDK is not here): starts the game analytics that
// the SDK brings.
package com.wpp.yjtool.util.tool;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class SDKApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
        UMGameAgent.init(this);
    }
}
