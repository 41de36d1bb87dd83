// Stand-in for the Play Store's side of billing: a product catalogue and the owned purchases, both empty at
// start. Only a test's own call adds products or lets the next purchase be paid; otherwise the purchase
// screen answers unpaid (user cancelled).
package d.b.a.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class s {
    /** Product id to its SKU details JSON. */
    private static final Map<String, String> products = new LinkedHashMap<>();
    /** Purchase token to its purchase JSON. */
    private static final Map<String, String> owned = new LinkedHashMap<>();
    private static boolean payNext;
    private static int orders;
    private static c_2 buyer;
    private static String buySku;
    private static String buyAccount;

    /** Test hook: puts a product in the catalogue. */
    public static synchronized void addProduct(String skuDetailsJson) throws JSONException {
        products.put(new JSONObject(skuDetailsJson).getString("productId"), skuDetailsJson);
    }

    /** Test hook: the next purchase is paid. */
    public static synchronized void payNext() {
        payNext = true;
    }

    static synchronized List<k> details(String type, List<r> skus) throws JSONException {
        List<k> details = new ArrayList<>();
        for (r sku : skus) {
            String json = products.get(sku.a);
            k product = json == null ? null : new k(json);
            if (product != null && product.d().equals(type)) {
                details.add(product);
            }
        }
        return details;
    }

    static synchronized List<i> owned(String type) throws JSONException {
        List<i> purchases = new ArrayList<>();
        for (String json : owned.values()) {
            i purchase = new i(json, "");
            if (new k(products.get(purchase.c.getString("productId"))).d().equals(type)) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    static synchronized boolean consume(String token) {
        return owned.remove(token) != null;
    }

    /** Opens a buy of the product for the account: the buy intent shows the purchase screen. */
    static synchronized Bundle buy(c_2 client, String sku, String account) {
        Bundle answer = new Bundle();
        if (!products.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", 4);
            answer.putString("DEBUG_MESSAGE", "Item unavailable: " + sku);
            return answer;
        }
        buyer = client;
        buySku = sku;
        buyAccount = account;
        Intent screen = new Intent(client.e, ProxyBillingActivity.class);
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    public static synchronized c_2 buyer() {
        return buyer;
    }

    /** The purchase screen's answer to the open buy: an owned purchase when paid, else user cancelled (1). */
    public static synchronized i.a completeBuy() throws JSONException {
        boolean paid = payNext;
        payNext = false;
        if (!paid) {
            return new i.a(q.result(1, "User canceled"), null);
        }
        JSONObject purchase = new JSONObject();
        purchase.put("orderId", "GPA.0000-0000-0000-" + ++orders);
        purchase.put("packageName", buyer.e.getPackageName());
        purchase.put("productId", buySku);
        purchase.put("purchaseTime", System.currentTimeMillis());
        purchase.put("purchaseState", 0);
        purchase.put("purchaseToken", UUID.randomUUID().toString());
        purchase.put("obfuscatedAccountId", buyAccount);
        owned.put(purchase.getString("purchaseToken"), purchase.toString());
        List<i> purchases = new ArrayList<>();
        purchases.add(new i(purchase.toString(), ""));
        return new i.a(q.i, purchases);
    }
}
