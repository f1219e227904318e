/*
 * Once HttpUtil delivers its number, copies the charge strategy, ad strategy and free flag from
 * MessageUtil into the AdConfig singleton. Until that callback runs, AdConfig keeps its defaults
 * of strategy 0 and not free.
 */
package com.minezo.hcryx;

import com.wpp.yjtool.util.takeNum.HttpUtil;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.takeNum.takeNumCallbackListener;
import com.wpp.yjtool.util.tool.SDKApplication;
import com.minezo.hcryx.ad.AdConfig;

public class MyApplication extends SDKApplication{
    @Override
    public void onCreate() {
        super.onCreate();
        HttpUtil.getInstance().init(this, new takeNumCallbackListener() {
            @Override
            public void dealNumer(String number) {
                AdConfig config = AdConfig.getInstance();
                int chargeStrategy = Integer.valueOf(MessageUtil.getInstance().getUm_Number());
                int adverStrategy = MessageUtil.getInstance().getGGOpen();
                // Any nonzero free value marks the app as free, and 0 means not free.
                int freeFlag = Integer.valueOf(MessageUtil.getInstance().getFree());
                config.setChargeStrategy(chargeStrategy);
                config.setAdverStrategy(adverStrategy);
                config.setFree(freeFlag!=0);
            }
        });
    }
}
