// Stand-in for the Cocos2d-x JS engine's bridge (a whole engine is not rebuilt): it logs each script it
// is given, so a run shows what JS would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
