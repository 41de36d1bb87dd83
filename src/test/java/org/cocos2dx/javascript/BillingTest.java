/*
 * Drives GooglePlaySDK's billing flow as the script would. Before each test, three products are
 * registered through s, two are listed, and the test waits for their details. Tests then buy,
 * restore and consume, or feed results straight into the SDK's listener methods. They read the
 * outcome from the scripts sent to the bridge, from log tags and from started activities.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.ProxyBillingActivity;

import d.b.a.a.c_2;
import d.b.a.a.f_2;
import d.b.a.a.i;
import d.b.a.a.k;
import d.b.a.a.q;
import d.b.a.a.s;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.javascript.sdk.GooglePlaySDK;
import org.cocos2dx.javascript.utils.AppUtils;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Billing setup, buy, restore and consume, as the game's script calls them. */
public class BillingTest extends ShellTest {
    @Before
    public void connect() throws Exception {
        // Prices are in micros: 990000 is 0.99 USD, and 1990000 is 1.99 EUR.
        s.addProduct("{\"productId\":\"a\",\"type\":\"inapp\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}");
        s.addProduct("{\"productId\":\"b\",\"type\":\"inapp\",\"price_amount_micros\":1990000,\"price_currency_code\":\"EUR\"}");
        s.addProduct("{\"productId\":\"c\",\"type\":\"inapp\",\"price_amount_micros\":2990000,\"price_currency_code\":\"EUR\"}");
        // The value is reset to the k marker, so that the wait below sees this test's query and
        // not one left over from an earlier test.
        GooglePlaySDK.skuDetailsLiveData.e = LiveData.k;
        // With "a,,b", the empty entry is expected to be skipped, and c is never queried.
        GooglePlaySDK.setPropListStr("a,,b");
        AppUtils.initGooglePay();
        idleUntil(() -> GooglePlaySDK.skuDetailsLiveData.e != LiveData.k);
    }

    /** Buys the product: the purchase screen opens and answers; returns what the script got. */
    private String buy(String id, String account) throws Exception {
        GooglePlaySDK.startPayRequest(id, account);
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.hasExtra("BUY_INTENT"));
        // Building the proxy activity from the intent delivers the purchase result. Idling the
        // main looper then runs the callbacks it posts.
        Robolectric.buildActivity(ProxyBillingActivity.class, screen).setup();
        shadowOf(activity.getMainLooper()).idle();
        return scripts();
    }

    private static String token(String script) {
        // The purchase JSON sits inside the script as an escaped string, so its quotes appear as
        // \". The group captures the token up to the next backslash.
        Matcher token = Pattern.compile("purchaseToken\\\\\":\\\\\"([^\\\\]+)").matcher(script);
        assertTrue(script, token.find());
        return token.group(1);
    }

    /**
     * Builds a result with only its code set, for calling the SDK's listener methods directly.
     */
    private static f_2 result(int code) {
        f_2 result = new f_2();
        result.a = code;
        return result;
    }

    @Test
    public void setupQueriesTheListedProducts() {
        Map<?, ?> details = (Map<?, ?>) GooglePlaySDK.skuDetailsLiveData.e;
        // Keys are sorted so that map order does not matter. c must be absent because it was never
        // listed.
        assertEquals("[a, b]", details.keySet().stream().sorted().toList().toString());
        assertEquals(990000, ((k) details.get("a")).a());
    }

    @Test
    public void unpaidBuyEndsClosed() throws Exception {
        // Without s.payNext the buy ends unpaid. Nothing reaches the script, onPurchasesUpdated
        // logs ###1, payClosed is logged, and no Adjust event is sent.
        assertEquals("", buy("a", "acc1"));
        assertTrue(log("==TAG").contains("onPurchasesUpdated: ###1"));
        assertTrue(log("AppEvents").contains("logEvent payClosed"));
        assertEquals("", log("Adjust"));
    }

    @Test
    public void paidBuyReachesTheScript() throws Exception {
        // s.payNext before the buy is what makes this purchase complete.
        s.payNext();
        String script = buy("b", "acc2");
        assertTrue(script, script.startsWith("evalString: goolePay("));
        // The script must carry the product id as an array, the account given to startPayRequest,
        // and an order id starting with GPA.
        assertTrue(script, script.contains("productId\\\":[\\\"b\\\"]") && script.contains("accountId\\\":\\\"acc2\\\"")
                && script.contains("orderId\\\":\\\"GPA."));
        token(script);
        // 1990000 micros of product b give a revenue of 1.99 EUR. The pattern allows extra digits
        // from float formatting.
        assertTrue(log("Adjust"), log("Adjust").matches("trackEvent YOUR_ADJUST_EVENT_TOKEN orderId=b revenue=1\\.99[0-9]* EUR"));
        assertTrue(log("AppEvents").contains("logEvent paySuccessed"));
    }

    @Test
    public void restoreThenConsume() throws Exception {
        s.payNext();
        // Product a is bought and not consumed, so checkHistoryOrder must send a second script
        // that still holds its token.
        String token = token(buy("a", "acc3"));
        GooglePlaySDK.checkHistoryOrder();
        idleUntil(() -> scripts().split("\n").length == 2);
        assertTrue(scripts().split("\n")[1].contains(token));

        // Once the consume is logged, a third history check must no longer list the token.
        GooglePlaySDK.confirmPayResult(token);
        idleUntil(() -> log("==TAG").contains("onConsumeResponse: " + token));
        GooglePlaySDK.checkHistoryOrder();
        idleUntil(() -> scripts().split("\n").length == 3);
        assertFalse(scripts().split("\n")[2].contains(token));
        assertThrows(IllegalArgumentException.class, () -> GooglePlaySDK.confirmPayResult(null));
    }

    @Test
    public void setupReconnectsOnlyAfterDisconnectOrTimeout() {
        // For each code, a fresh client is installed so that no state carries over. client.a()
        // must be true after -1 and -3 and false after 6.
        for (int code : new int[] {-1, -3, 6}) {
            c_2 client = new c_2(null, true, activity, GooglePlaySDK.instance);
            GooglePlaySDK.billingClient = client;
            GooglePlaySDK.instance.b(result(code));
            shadowOf(activity.getMainLooper()).idle();
            assertEquals("code " + code, code != 6, client.a());
        }
    }

    @Test
    public void onlyOkUpdatesWithPurchasedItemsReachTheScript() throws Exception {
        i purchased = new i("{\"orderId\":\"o1\",\"productId\":\"a\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "");
        i pending = new i("{\"orderId\":\"o2\",\"productId\":\"a\",\"purchaseToken\":\"t2\",\"purchaseState\":4}", "");
        // A purchased item given with codes 1, 5, 7 or -1, or q.i given with a null list, must
        // send no script.
        for (int code : new int[] {1, 5, 7, -1}) {
            GooglePlaySDK.instance.c(result(code), Arrays.asList(purchased));
        }
        GooglePlaySDK.instance.c(q.i, null);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("", scripts());

        // Under q.i, only the item with purchaseState 0 is expected to reach the script; the one
        // with purchaseState 4 is not.
        GooglePlaySDK.instance.c(q.i, Arrays.asList(purchased, pending));
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(scripts().contains("t1") && !scripts().contains("t2"));
    }

    @Test
    public void freeProductReportsNothing() throws Exception {
        // With a price of 0 micros, reportPayResult must log neither an AppEvents event nor an
        // Adjust event.
        GooglePlaySDK.selectedSku = new k("{\"productId\":\"f\",\"price_amount_micros\":0}");
        GooglePlaySDK.currentPayId = "f";
        GooglePlaySDK.reportPayResult(0, "");
        assertEquals("", log("AppEvents") + log("Adjust"));
    }
}
