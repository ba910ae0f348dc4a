/*
 * Hands each new activity to SdkManager, then sets up the ad SDK and preloads ads only while
 * SdkManager.initOnce is true.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        SdkManager.context = this;
        // The flag is cleared before setup, so later onCreate calls skip it.
        if (SdkManager.initOnce) {
            SdkManager.initOnce = false;
            SdkManager.initDanJiSDK(getApplication());
            SdkManager.initSdk();
            SdkManager.preloadAd();
        }
    }
}
