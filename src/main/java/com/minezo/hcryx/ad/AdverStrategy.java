/*
 * Decides whether an ad or an encourage button is allowed, based on the ad strategy in AdConfig.
 * Counted sources 0 to 11 keep request counters in memory, compare them with the ADCNT row for
 * strategies 1 to 3, and reset a counter when its ad is allowed. The four encourage types, indexed
 * 0 to 3 from ESEncourageA, are checked against the Encourage row and against a per-day record in
 * SharedPreferences. addTimes writes that record and canEncourage reads it.
 */
package com.minezo.hcryx.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AdverStrategy{
    /**
     * Each key is this prefix plus the encourage index, so ESEncourageC is stored under
     * showedTimes_2. Each value is the last view time in epoch milliseconds, a comma, and that
     * day's view count.
     */
    private final String showTimePrefix = "showedTimes_";
    private final String cacheName = "zsfz_stickwar";
    /**
     * canEncourage or addTimes opens these preferences lazily from UnityCallJava.activity, which
     * must already be set at that point.
     */
    private SharedPreferences sharedPreferences = null;

    /**
     * The keys are exactly 0 to ESCount-1, so a missing key is how canShowAdver spots an unknown
     * source. Each value counts the requests since the last allowed ad.
     */
    private Map<Integer, Integer> sourceCountMap;
    public AdverStrategy () {
        sourceCountMap = new HashMap<>();
        for (int i = 0; i < EventSource.ESCount; i++){
            sourceCountMap.put(i,0);
        }
    }

    public boolean canShowAdver(int source){
        boolean isCanShow = false;
        if(sourceCountMap.containsKey(source)) {
            // The request is counted before isShow checks it, so with a value of 2 the second
            // request is the first to pass.
            int currTimes = sourceCountMap.get(source) + 1;
            sourceCountMap.put(source, currTimes);
            isCanShow = isShow(source);
        }
        else{
            Log.e("adStrategy", "unknow source in AdverStrategy.canShowAdver(" + source + ")");
        }
        return isCanShow;
    }

    private boolean isShow(int source){
        AdConfig config = AdConfig.getInstance();
        int currAdStrategy = config.getAdverStrategy();

        boolean ret = false;
        switch (currAdStrategy) {
            //1~3 各对应 ADCNT 中的一行 计数达到该值时显示广告并重新计数
            //其他策略不显示广告
            case 0:
                break;
            case 1:
            case 2:
            case 3:
                // Rows are strategies 1 to 3 and columns are source numbers. The source is already
                // known to be 0 to 11, which matches the 12 columns.
                int[] adcnt = config.ADCNT[currAdStrategy - 1];
                // With a value of 3, the ad shows on the 3rd, 6th and 9th request. A counter
                // already above the value, after a strategy change, shows on its next request and
                // restarts. M is out of reach, so ESLevelDesc never shows under strategy 1.
                if (sourceCountMap.get(source) >= adcnt[source]) {
                    sourceCountMap.put(source, 0);
                    ret = true;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * Returns 1 only under strategy 2 or 3, where column 0 of Encourage is on. Even then,
     * canEncourage must allow it: fewer than 3 views today and the required gap since the last
     * view.
     */
    public int canShowFreeDiamond(){
        AdConfig adconfig = AdConfig.getInstance();
        int currStrategy = adconfig.getAdverStrategy();
        boolean canshow = false;

        //只有1，2，3严格策略下才显示可以观看
        if(1 <= currStrategy && currStrategy <= 3) {
            // The subtraction turns the source into an index from 0 to 3. UnityCallJava passes the
            // same index to addTimes, so the flag and the stored count refer to one type.
            if(adconfig.Encourage[currStrategy-1][EventSource.ESEncourageA - EventSource.ESEncourageA] == false)
                return 0;
            canshow = true;
            canshow = canshow && canEncourage(EventSource.ESEncourageA - EventSource.ESEncourageA,3,60 );
        }
        return canshow ? 1 : 0;
    }

    public int canShowFreeLottery(){
        AdConfig adconfig = AdConfig.getInstance();
        int currStrategy = adconfig.getAdverStrategy();
        boolean canshow = false;

        //只有1，2，3严格策略下才显示可以观看
        if(1 <= currStrategy && currStrategy <= 3) {
            // The lottery flag is on only under strategy 2 or 3.
            if(adconfig.Encourage[currStrategy-1][EventSource.ESEncourageB - EventSource.ESEncourageA] == false)
                return 0;
            canshow = true;
            // A limit of M leaves only the day and interval checks.
            canshow = canshow && canEncourage(EventSource.ESEncourageB - EventSource.ESEncourageA,adconfig.M,60 );
        }
        return canshow ? 1 : 0;
    }

    public int canShowAddUpgrade(){
        AdConfig adconfig = AdConfig.getInstance();
        int currStrategy = adconfig.getAdverStrategy();
        boolean canshow = false;

        //只有1，2，3严格策略下才显示可以观看
        if(1 <= currStrategy && currStrategy <= 3) {
            // The upgrade flag is on only under strategy 3, so strategies 1 and 2 return 0 here.
            if(adconfig.Encourage[currStrategy-1][EventSource.ESEncourageC - EventSource.ESEncourageA] == false)
                return 0;
            canshow = true;
            canshow = canshow && canEncourage(EventSource.ESEncourageC - EventSource.ESEncourageA,3,60 );
        }
        return canshow ? 1 : 0;
    }

    /**
     * Unlike the other three, this checks only the flag, with no daily count or gap. The flag is
     * on only under strategy 3.
     */
    public int canShowDoubleReward(){
        AdConfig adconfig = AdConfig.getInstance();
        int currStrategy = adconfig.getAdverStrategy();

        //只有1，2，3严格策略下才显示可以观看
        if(1 <= currStrategy && currStrategy <= 3) {
            if(adconfig.Encourage[currStrategy-1][EventSource.ESEncourageD - EventSource.ESEncourageA] == false)
                return 0;
        }
        else return 0;
        return 1;   //可以点击双倍奖励按钮
    }

    /**
     * Returns true in three cases: there is no record yet, the record is from another day, or the
     * record is from today with more than interval milliseconds since it and a count below limit.
     */
    private boolean canEncourage(int source, int limit, int interval){
        final String key = showTimePrefix + source;
        if (sharedPreferences == null){
            sharedPreferences = UnityCallJava.activity.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
        }
        String str = sharedPreferences.getString(key, "");
        boolean canEncourage = false;

        if(str.length() == 0){
            canEncourage = true;
        }
        else{
            String[] strings = str.split(",");
            if(strings.length == 2){
                long time = Long.parseLong(strings[0]);
                int counts = Integer.parseInt(strings[1]);
                Date date = new Date(time);
                Calendar ca = Calendar.getInstance();

                // Only the month and the day of month are compared with now.
                if(date.getMonth() == ca.get(Calendar.MONTH) && date.getDate() == ca.get(Calendar.DAY_OF_MONTH)) {
                    long currtime = ca.getTimeInMillis();
                    // With a limit of 3, stored counts 0 to 2 pass, and 3 blocks until the day
                    // changes.
                    if(currtime - time > interval && counts < limit){
                        canEncourage = true;
                    }
                }
                else{
                    //新的一天 次数重新计算
                    canEncourage = true;
                }
            }
            else{
                // A value that doesn't split into two parts gives false.
                Log.e("adStrategy", "showTimes(): split failed...");
            }
        }

        return canEncourage;
    }

    /**
     * Records one view of an encourage type indexed 0 to 3. Today's count goes up by one, a record
     * from another day restarts at 1, and a missing record starts at 1.
     */
    public void addTimes(int source){
        final String key = showTimePrefix + source;
        if (sharedPreferences == null){
            sharedPreferences = UnityCallJava.activity.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
        }
        String str = sharedPreferences.getString(key, "");
        if(str.length() != 0){
            String[] strings = str.split(",");
            if(strings.length == 2) {
                long time = Long.parseLong(strings[0]);
                int counts = Integer.parseInt(strings[1]);
                Date date = new Date(time);
                Calendar ca = Calendar.getInstance();

                if(date.getDate() == ca.get(Calendar.DAY_OF_MONTH) && date.getMonth() == ca.get(Calendar.MONTH)) {
                    counts++;
                }
                else{
                    counts = 1;
                }

                //内容更新
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The current time replaces the stored one, so canEncourage measures its gap from
                // the latest view.
                editor.putString(key,ca.getTimeInMillis()+","+counts);
                editor.apply();
            }
            else{
                // A value that doesn't split into two parts is left unchanged.
                Log.e("adStrategy", "AdverStrategy.addTimes("+source+")");
            }
        }
        else{
            long currTime = Calendar.getInstance().getTimeInMillis();
            //内容初始化并写入缓存
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key,currTime+","+1);
            editor.apply();
        }
    }
}
