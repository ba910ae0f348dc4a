// Stand-in for the ad SDK's listener type (an ad service is not rebuilt).
package com.sfplay.lib_commons;

public interface SfAdInitListener {

    void onSucceed();

    void onFailed(String msg);
}
