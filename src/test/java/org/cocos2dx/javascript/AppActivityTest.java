package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static AppActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    @Test
    public void start() {
        AppActivity activity = launch();
        assertEquals(activity, SdkManager.appActivity);
        assertEquals(activity, SdkManager.context);
        assertTrue(SdkManager.ininSdkSuccess);
        assertTrue(SdkManager.videoMap.containsKey("1") && SdkManager.insertMap.containsKey("1"));
    }
}
