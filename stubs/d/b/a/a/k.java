// Stand-in for Play Billing's SKU details, read from the store's JSON.
package d.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class k {
    public final String a;
    public final JSONObject b;

    public k(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    public long a() {
        return b.optLong("price_amount_micros");
    }

    public String b() {
        return b.optString("price_currency_code");
    }

    public String c() {
        return b.optString("productId");
    }

    public String d() {
        return b.optString("type");
    }

    public String e() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
