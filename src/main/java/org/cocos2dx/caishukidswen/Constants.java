/*
 * Holds the ad-network identifiers and a timestamp string as public constants for other classes of
 * the app to read.
 */
package org.cocos2dx.caishukidswen;

public class Constants {

    /** 
     * SDK接入后，在此处替换为您的APPID
     */
    public static final String APPID = "YOUR_APP_ID";

    /**
     * 优量汇控制信息
     * 第一部分是“开屏”广告参数，第二部分是“插屏”广告参数，第三部分是“激励视频”广告参数
     */
    public static final String Splash_ID = "YOUR_SPLASH_ID";
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID";
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";

    public static final String AdTime="2021-10-20 18:00:00";
}
