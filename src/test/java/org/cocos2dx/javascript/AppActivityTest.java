/*
 * Checks that starting AppActivity fills both static fields and the shared application context,
 * and that a script call reaches the bridge with its arguments quoted.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.cocos2dx.javascript.utils.AppUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The start: this test is the README's start command. */
public class AppActivityTest extends ShellTest {
    @Test
    public void startSetsStaticsAndReachesTheScriptBridge() {
        ShadowLog.stream = System.out;
        assertSame(activity, AppActivity.instance);
        assertSame(activity, AppActivity.s_Activity);
        assertSame(activity.getApplicationContext(), AppUtils.appContext);

        activity.callJavaScriptFunction("onEvent", "say \"hi\"", "");
        // JSONObject.quote escapes the inner quotes of say "hi" and turns the empty argument into
        // "".
        assertEquals("evalString: onEvent(\"say \\\"hi\\\"\",\"\")", scripts());
        ShadowLog.stream = null;
    }
}
