/*
 * Feeds push messages and a new token into MyFCMService as Robolectric creates it. A data message
 * must lead to a worker whose output is logged as JSON. A notification-only message must be logged
 * without any workspec row being written. A token must become an onPushTokenRefresh script call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Bundle;

import c.a0.z.m;

import d.d.d.z.k0;

import org.cocos2dx.javascript.service.MyFCMService;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages and the push token, through the service as Android creates it. */
public class PushTest extends ShellTest {
    private final MyFCMService service = Robolectric.setupService(MyFCMService.class);

    private static k0 message(String... keysAndValues) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        // Arguments alternate between key and value, so an odd count throws. Every message also
        // carries "from" as "sender", which appears in the notification log.
        for (int n = 0; n < keysAndValues.length; n += 2) {
            extras.putString(keysAndValues[n], keysAndValues[n + 1]);
        }
        return new k0(extras);
    }

    @Test
    public void dataMessageRunsTheWorkerAndLogsItsOutput() throws Exception {
        service.h(message("k1", "v1", "k2", "v2"));
        idleUntil(() -> !log("WorkManager.observe data =>").isEmpty());
        // The logged output must parse as JSON holding both data keys, so the payload survives the
        // trip through the worker's input and output.
        JSONObject output = new JSONObject(log("WorkManager.observe data =>"));
        assertEquals("v1", output.getString("k1"));
        assertEquals("v2", output.getString("k2"));
    }

    @Test
    public void notificationWithoutDataStartsNoWork() {
        service.h(message("gcm.notification.body", "hello"));
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("From: sender\nMessage Notification Body: hello", log("MyFirebaseMsgService"));
        // Counting rows in the workspec table shows that no work was enqueued for this message.
        assertEquals(0, DatabaseUtils.queryNumEntries(m.b(service).c_4.getReadableDatabase(), "workspec"));
    }

    @Test
    public void newTokenReachesTheScript() {
        // "token-1" is passed to service.j. The last script must be the quoted onPushTokenRefresh
        // call.
        service.j("token-1");
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(scripts(), scripts().endsWith("onPushTokenRefresh(\"token-1\",\"\")"));
    }
}
