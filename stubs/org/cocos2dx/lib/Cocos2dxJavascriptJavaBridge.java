// Stand-in for the Cocos2d-x script bridge: there is no script engine, so it logs the script it is given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("Cocos2dxJSBridge", "evalString: " + script);
    }
}
