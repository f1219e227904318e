package com.minezo.hcryx.ad;

/**
 * Sources 0..11 are counted per request. 13..16 are rewarded offers, used as offsets 0..3 from
 * ESEncourageA. 12 is a count, not a source.
 */
public final class EventSource{
    public static final int
    ESMainUI = 0,//游戏主界面
    ESSignUI = 1,//签到界面
    ESRewardResult = 2,//奖励结算弹窗
    ESShopUI = 3,//商店界面
    ESHelpUI = 4,//助手界面
    ESEquipmentUI = 5,//装备界面
    ESProgressUI = 6,//进度界面
    ESMapUI = 7,//地图界面
    ESLevelDesc = 8,//关卡说明界面
    ESGamePause = 9,//游戏暂停界面
    ESGameResult = 10,//游戏结果界面
    ESGameExit = 11,//离开游戏界面

    ESEncourageA = 13,//鼓励看广告获取免费钻石
    ESEncourageB = 14,//鼓励看广告获取免费抽奖
    ESEncourageC = 15,//鼓励看广告升级
    ESEncourageD = 16,//鼓励看广告双倍奖励
    ESCount = 12,//事件总数（不包括鼓励看广告）
    ESAmount = 17;
}
