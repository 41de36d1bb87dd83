package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.sdk.GooglePlaySDK;
import org.cocos2dx.javascript.utils.AppUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/** The launcher activity: the game runs in the engine, and the shell's helpers reach it through here. */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity instance;
    public static AppActivity s_Activity;
    public GooglePlaySDK googlePlaySDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        s_Activity = this;
        AppUtils.appContext = getApplicationContext();
    }

    /** Evaluates fn(a, b) in the game's script, the arguments passed as string literals. Call it on the GL thread. */
    public void callJavaScriptFunction(String fn, String a, String b) {
        Cocos2dxJavascriptJavaBridge.evalString(fn + "(" + JSONObject.quote(a) + "," + JSONObject.quote(b) + ")");
    }
}
