package org.cocos2dx.lib;

import android.util.Log;

/**
  * Stand-in for the Cocos2d-x engine's Java side (an engine, not rebuilt here): there is no script
  * engine, so the script that the game would run is written to the log
 * under this class's name.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
