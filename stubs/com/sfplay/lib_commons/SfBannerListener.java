// Stand-in for the ad SDK's listener type (an ad service is not rebuilt).
package com.sfplay.lib_commons;

public interface SfBannerListener {

    void onBannerLoaded();

    void onBannerClosed();

    void onBannerFailed(String msg);
}
