// Stand-in for the ad SDK's listener type (an ad service is not rebuilt).
package com.sfplay.lib_commons;

public interface SfRewardVideoListener {

    void onVideoAdLoaded();

    void onVideoAdReward();

    void onVideoAdShow();

    void onVideoAdFailed(String msg);
}
