/*
 * Connects a Cocos2d-x JavaScript game to a platform ad and service layer through static methods.
 * These cover SDK initialization, preloading video, interstitial and banner ads under slot key
 * "1", and showing or hiding those ads on request. State is shared in static fields, and
 * appActivity must be assigned before most show or hide methods run, because they post work to its
 * UI or GL thread. When a rewarded video completes, control flows back into JavaScript by
 * evaluating a function name the caller supplies.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sfplay.lib_commons.NetStateReceiver;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.lib_oppo_sdk.UserUtils;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    /**
     * Dereferenced by showVideoAd, showExistBanner, showInsertAd, hideBanner and showKeFu, so it
     * must be set before any of them is called.
     */
    public static AppActivity appActivity;
    public static Context context;
    /**
     * Maps a slot key to an ad unit id and is filled by preloadAd; key "1" is the only slot the
     * show methods request.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();
    /**
     * While true, the next showBanner call loads a banner instead of re-showing one; it is cleared
     * by that call or by a successful banner load.
     */
    private static boolean loadFirst = true;

    public static boolean initOnce = true;

    /**
     * Written only from the init callback, so it stays false until initSDK reports success and
     * returns to false after a later failure.
     */
    public static boolean initSdkSuccess = false;

    /**
     * Both outcomes are only logged; no shared state changes here.
     */
    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("----", "==initDanJiSDK==success==");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("----", "==initDanJiSDK===="+msg);
            }
        });
    }

    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                initSdkSuccess = true;
                Log.d("----", "==initSDK==success==");
            }

            @Override
            public void onFailed(String msg) {
                initSdkSuccess = false;
                Log.d("----", "==initSdk2===="+msg);
            }
        });
    }

    /**
     * Slot "1" is registered in both maps before they are handed over, which makes later show
     * calls with "1" refer to these entries.
     */
    public static void preloadAd(){
        videoMap.put("1","YOUR_VIDEO_AD_ID");
        insertMap.put("1","YOUR_INSERT_AD_ID");
        initVideoAd(videoMap,false);
        initInsertAd(insertMap);
        initBanner();
    }

    public static void initBanner(){
        // A successful load clears loadFirst, so the next showBanner re-shows the existing banner
        // rather than loading again; close and failure do nothing.
        PlatformManager.initBanner(false, false,
                null,0, new SfBannerListener() {
                    @Override
                    public void onBannerLoaded() {
                        loadFirst = false;
                    }

                    @Override
                    public void onBannerClosed() { }

                    @Override
                    public void onBannerFailed(String msg) {

                    }

                });
    }

    public static void initInsertAd(Map<String,String> map){
        PlatformManager.initInsertAd(map,new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
    public static void initVideoAd(Map<String,String> map,boolean isRecall){
        PlatformManager.initVideoAd(map,isRecall);
    }

    /**
     * When there is no network, a short toast reading "network error" is shown and the method
     * returns without requesting an ad; num is not read.
     */
    public static void showVideoAd(String args, String num) {
        Log.d("----", "-------showVideoAd---------"+args);
        if(!NetStateReceiver.isNetworkAvailable(appActivity)) {
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity,"当前网络异常",Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        PlatformManager.showVideoAd("1",new SfRewardVideoListener(){

            @Override
            public void onVideoAdLoaded() { }

            @Override
            public void onVideoAdReward() {
                // Invoke the JS callback named by args on the GL thread
                appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, args "onReward" evaluates "onReward()" in the JS engine, so
                        // args must name something callable from global scope.
                        Cocos2dxJavascriptJavaBridge.evalString( args + "()");
                    }
                });
            }

            @Override
            public void onVideoAdShow() { }

            @Override
            public void onVideoAdFailed(String msg){
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Toast text means "no ad available".
                        Toast.makeText(appActivity,"暂无广告",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * After a successful re-initialization, runs preloadAd again so all three ad types are
     * registered and requested anew.
     */
    private static void reLoad(){
            PlatformManager.initSDK( new SfAdInitListener() {
                @Override
                public void onSucceed() {
                    preloadAd();
                }

                @Override
                public void onFailed(String msg) {

                }
            });
    }


    public static void showBanner(){
        // The first call requests a load and later calls re-show the existing banner.
        if(loadFirst){
            loadFirst = false;
            PlatformManager.loadBanner();
        }else{
            showExistBanner();
        }
    }

    public static void showExistBanner(){
        // The platform call is posted to the UI thread because showing a banner touches views.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    /**
     * args is only logged; the interstitial always uses slot "1".
     */
    public static void showInsertAd(String args) {
        Log.d("---", "--showInsertAd---args-----"+args);

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");
            }
        });

    }

    public static void hideBanner(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });

    }

    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The asset is set up for kefu.txt before showUserPrivate receives the same file
                // name with the title "contact customer service".
                UserUtils.initAssets(appActivity, "kefu.txt");
                UserUtils.showUserPrivate(appActivity, "kefu.txt", "联系客服");
            }
        });
    }

    public static void jumpToMore() {
        // Runs on the caller's thread, unlike the banner, interstitial and customer-service
        // methods, which post to the UI thread.
        PlatformManager.jumpLeisureSubject();
    }

}
