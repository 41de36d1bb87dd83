// Stand-in for Play Billing's purchase, read from the store's JSON.
package d.b.a.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class i {
    private final String json;
    public final JSONObject c;

    public i(String json, String signature) throws JSONException {
        this.json = json;
        c = new JSONObject(json);
    }

    /** The product ids. */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(c.optString("productId"));
        return ids;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }

    /** The owned purchases that a query returned, with its result. */
    public static class a {
        public final f_2 result;
        public final List<i> a;

        public a(f_2 result, List<i> purchases) {
            this.result = result;
            a = purchases;
        }
    }
}
