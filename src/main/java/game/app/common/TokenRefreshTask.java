package game.app.common;

import org.cocos2dx.javascript.AppActivity;

/** Hands a new push token to the game's script as onPushTokenRefresh(token, ""). */
public class TokenRefreshTask implements Runnable {
    private final String token;

    public TokenRefreshTask(String token) {
        this.token = token;
    }

    @Override
    public void run() {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.instance.callJavaScriptFunction("onPushTokenRefresh", token, "");
            }
        });
    }
}
