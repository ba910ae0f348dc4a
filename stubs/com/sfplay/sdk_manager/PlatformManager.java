// Stand-in for the ad SDK (an ad service is not rebuilt): it keeps the slot maps and the banner listener
// it is given, answers from them, and logs each show, hide and jump.
package com.sfplay.sdk_manager;

import android.app.Application;
import android.util.Log;

import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;

import java.util.Map;

public class PlatformManager {

    private static final String TAG = "PlatformManager";
    private static Map<String, String> videoMap;
    private static Map<String, String> insertMap;
    private static SfBannerListener bannerListener;

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        listener.onSucceed();
    }

    public static void initSDK(SfAdInitListener listener) {
        listener.onSucceed();
    }

    public static void initVideoAd(Map<String, String> map, boolean isRecall) {
        videoMap = map;
    }

    public static void initInsertAd(Map<String, String> map, SfAdInitListener listener) {
        insertMap = map;
        listener.onSucceed();
    }

    public static void initBanner(boolean a, boolean b, Object container, int c, SfBannerListener listener) {
        bannerListener = listener;
    }

    public static void showVideoAd(String slot, SfRewardVideoListener listener) {
        if (!videoMap.containsKey(slot)) {
            listener.onVideoAdFailed("no video ad for slot " + slot);
            return;
        }
        listener.onVideoAdLoaded();
        Log.d(TAG, "showVideoAd " + videoMap.get(slot));
        listener.onVideoAdShow();
        listener.onVideoAdReward();
    }

    public static void showInsertAd(String slot) {
        if (insertMap.containsKey(slot)) {
            Log.d(TAG, "showInsertAd " + insertMap.get(slot));
        }
    }

    public static void loadBanner() {
        Log.d(TAG, "loadBanner");
        bannerListener.onBannerLoaded();
    }

    public static void showExistBanner() {
        Log.d(TAG, "showExistBanner");
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner");
    }

    public static void jumpLeisureSubject() {
        Log.d(TAG, "jumpLeisureSubject");
    }
}
