/*
 * Robolectric tests that start AppActivity from the app's launcher intent and then call
 * SdkManager's video, insert, banner, dialog and jump methods. Results are read from outside: log
 * lines that the PlatformManager and Cocos2dxJavascriptJavaBridge stubs write under their own
 * tags, plus the latest toast or dialog shadow. The stubs keep their slot maps in static fields,
 * so a test that swaps a map puts it back before it ends.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static AppActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry is not AppActivity, so each test starts the
        // app the way the launcher does.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so onCreate has run by the time the activity is
        // returned.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    private static List<String> logs(String tag) {
        // ShadowLog keeps every log call of the test; this keeps only the messages under one tag,
        // in call order.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void start() {
        AppActivity activity = launch();
        assertEquals(activity, SdkManager.appActivity);
        assertEquals(activity, SdkManager.context);
        assertTrue(SdkManager.initSdkSuccess);
        // The ad tests below rely on slot "1" being registered in both maps during launch.
        assertTrue(SdkManager.videoMap.containsKey("1") && SdkManager.insertMap.containsKey("1"));
    }

    @Test
    public void videoRewardsOnlyWhenTheSdkHasAnAd() {
        launch();
        // With slot "1" present, the stub calls loaded, show and reward in turn, so exactly one
        // "onReward()" script is expected on the bridge.
        SdkManager.showVideoAd("onReward", "1");
        // An empty map makes the stub fail the next show, so the second call must end in the no-ad
        // toast and add no second reward line.
        SdkManager.initVideoAd(new HashMap<>(), false);
        SdkManager.showVideoAd("onReward", "1");
        // Restores the shared map in the static stub so later tests still find slot "1".
        SdkManager.initVideoAd(SdkManager.videoMap, false);
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("onReward()"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void videoOfflineToastsWithoutAskingTheSdk() {
        AppActivity activity = launch();
        // With no active network, the NetStateReceiver stub reports offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onReward", "1");
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        // No PlatformManager line shows the SDK was never asked, and no bridge line shows no
        // reward script ran.
        assertTrue(logs("PlatformManager").isEmpty() && logs("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void banner() {
        launch();
        SdkManager.showBanner();
        SdkManager.showExistBanner();
        SdkManager.hideBanner();
        // Only the order of log lines is checked; the first line comes from showBanner reaching
        // the stub's loadBanner.
        assertEquals(List.of("loadBanner", "showExistBanner", "hideBanner"), logs("PlatformManager"));
    }

    @Test
    public void insertAd() {
        launch();
        SdkManager.showInsertAd("x");
        // The argument "x" is not what picks the slot: the logged id is the value SdkManager put
        // in the insert map.
        assertEquals(List.of("showInsertAd YOUR_INSERT_AD_ID"), logs("PlatformManager"));
    }

    @Test
    public void keFu() throws Exception {
        launch();
        SdkManager.showKeFu();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("联系客服", shadowOf(dialog).getTitle().toString());
        // The dialog body must equal the asset file exactly, read by a path relative to the
        // working directory of the test run.
        assertEquals(Files.readString(Path.of("src/main/assets/kefu.txt")), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void jumpToMore() {
        launch();
        SdkManager.jumpToMore();
        assertEquals(List.of("jumpLeisureSubject"), logs("PlatformManager"));
    }
}
