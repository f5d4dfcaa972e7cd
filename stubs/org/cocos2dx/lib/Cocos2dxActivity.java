package org.cocos2dx.lib;

import android.app.Activity;

/**
  * Stand-in for the Cocos2d-x engine's Java side (an engine, not rebuilt here): there is no GL
  * thread, so what is meant for it runs on the UI thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
