/*
 * Exercises AppUtils' static helpers under Robolectric. Each result is read from a return value, a
 * shadowed system service, a started intent, a log tag or a MockWebServer.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.adjust.sdk.Adjust;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.utils.AppUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Device and app facts, attribution, share and upload, as the game's script calls them. */
public class AppUtilsTest extends ShellTest {
    @Test
    public void appAndDeviceFacts() {
        // Static fields outlive a single test, so channel is reset first. With -1 set, getChannel
        // is expected to answer 1.
        AppUtils.channel = -1;
        assertEquals(1, AppUtils.getChannel());
        assertEquals("1.0", AppUtils.getVersionName());
        assertEquals("1", AppUtils.getVersionCode());
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, AppUtils.getDeviceName());
        String token = AppUtils.getUserToken();
        // The token must be 32 uppercase hex digits, and a second call must return the same token
        // rather than make a new one.
        assertTrue(token, token.matches("[0-9A-F]{32}"));
        assertEquals(token, AppUtils.getUserToken());
        // Under Robolectric the test's own package counts as installed, while an unknown name does
        // not.
        assertTrue(AppUtils.appInstalled(activity.getPackageName()));
        assertFalse(AppUtils.appInstalled("no.such.app"));
    }

    @Test
    public void deviceIdNeedsThePhoneStatePermission() {
        // The shadow already has an id, but without READ_PHONE_STATE the helper must answer an
        // empty string. Once the permission is granted, it must return the id.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        assertEquals("", AppUtils.getDeviceID());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("358240051111110", AppUtils.getDeviceID());
    }

    @Test
    public void netTypeNamesTheActiveNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each pair is a network type and subtype, matched by index to the expected names. EDGE on
        // mobile is expected as "mobile", and Ethernet as "unknow".
        int[][] networks = {{ConnectivityManager.TYPE_WIFI, 0}, {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE},
            {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR}, {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE},
            {ConnectivityManager.TYPE_ETHERNET, 0}};
        String[] names = {"wifi", "4G", "5G", "mobile", "unknow"};
        for (int n = 0; n < networks.length; n++) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    networks[n][0], networks[n][1], true, NetworkInfo.State.CONNECTED));
            assertEquals(names[n], AppUtils.getNetType());
        }
        // Having no active network must also give "unknow".
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("unknow", AppUtils.getNetType());
    }

    @Test
    public void attributionFallsBackUntilAttributed() {
        // Before Adjust.attribute is called, the helpers must fall back to "none" and "Organic".
        // Afterwards they must return the adid and network that were set.
        assertEquals("none", AppUtils.getAdjustId());
        assertEquals("Organic", AppUtils.getAttribution());
        Adjust.attribute("adid-1", "Facebook Installs");
        assertEquals("adid-1", AppUtils.getAdjustId());
        assertEquals("Facebook Installs", AppUtils.getAttribution());
        AppUtils.setAdjustEventToken("evt1");
        assertEquals("trackEvent evt1", log("Adjust"));
    }

    @Test
    public void shareStartsAnImageChooser() {
        // This runs once with a target package and once with an empty one. The inner send intent
        // must carry the package only when it is non-empty, and null otherwise.
        for (String pkg : new String[] {"com.example.chat", ""}) {
            // The image path does not exist; only the intents are checked.
            AppUtils.shareNativeWithImage("/no/such/image.png", "Share", pkg);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals("image/*", send.getType());
            assertEquals(pkg.isEmpty() ? null : pkg, send.getPackage());
        }
    }

    @Test
    public void uploadPostsTheFieldsAndTheFile() throws Exception {
        // The four known bytes let the file part be found in the recorded body.
        File image = File.createTempFile("shot", ".png");
        Files.write(image.toPath(), new byte[] {'P', 'N', 'G', '!'});
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("stored"));
            server.start();
            // "k1:v1:k2" is expected to give the field k1=v1 and to drop the trailing k2, which
            // has no value.
            AppUtils.uploadFile(server.url("/upload").toString(), image.getPath(), "k1:v1:k2");
            // The upload runs asynchronously, so the test waits up to five seconds for the server
            // to record it.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            String body = request.getBody().readUtf8();
            // OkHttp writes each text part as its headers, a Content-Length (2 for "v1"), a blank
            // line and then the value.
            assertTrue(body, body.contains("name=\"k1\"\r\nContent-Length: 2\r\n\r\nv1\r\n"));
            assertFalse(body, body.contains("k2"));
            assertTrue(body, body.contains("name=\"file\"; filename=\"" + image.getName() + "\"\r\nContent-Type: image/*"));
            assertTrue(body, body.contains("PNG!"));
            // The callback's log line confirms that the 200 response and its body "stored" went
            // through UploadCallback.
            idleUntil(() -> log("UploadCallback").equals("upload answered 200: stored"));
        }
    }
}
