/*
 * Holds one process-wide set of ad settings: a charge strategy, an ad strategy and a free flag. It
 * starts at zero and false, and the MyApplication callback overwrites these values. AdverStrategy
 * uses the ad strategy to pick a row of ADCNT for counted event sources and a row of Encourage for
 * the four encourage types.
 */
package com.minezo.hcryx.ad;

public class AdConfig {
    private int chargeStrategy;
    private int adverStrategy;
    private boolean isFree;

    public int getChargeStrategy() {
        return chargeStrategy;
    }
    public void setChargeStrategy(int chargeStrategy){
        this.chargeStrategy = chargeStrategy;
    }
    public int getAdverStrategy() {
        return adverStrategy;
    }
    public void setAdverStrategy(int adverStrategy){
        this.adverStrategy = adverStrategy;
    }
    public boolean isFree() {
        return isFree;
    }
    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    private static AdConfig instance = null;

    /**
     * Creates the object on the first call and returns that same object afterwards, so values set
     * anywhere are seen everywhere.
     */
    public static AdConfig getInstance(){
        if(instance == null)
            instance = new AdConfig();
        return instance;
    }
    private AdConfig(){
        // With strategy 0, no counted ad and no encourage button is allowed until a strategy from
        // 1 to 3 is set.
        chargeStrategy = 0;
        adverStrategy = 0;
        isFree = false;
    }

    //无限大
    public final int M = 1 << 30;

    //广告策略的数据 每一行对应一个策略 每一列对应一个事件源
    //其中的数值 就是几次后打广告 无限大表示永远不打
   public final int[][] ADCNT = {{
            3,
            2,
            1,
            2,
            3,
            2,
            3,
            3,
            M,
            2,
            1,
            1,
    },{
            2,2,1,1,2,2,1,2,1,1,1,1,
    },{
            1,1,1,1,1,1,1,1,1,1,1,1,
    }};

    //每个策略下 各类鼓励看广告是否开放
    public final boolean[][] Encourage = {{
            false,
            false,
            false,
            false,
    },{
            true,
            true,
            false,
            false,
    },{
            true,
            true,
            true,
            true,
    }};
}
