// Stand-in for Firebase's remote message: the message's extras, its data payload and its notification.
package d.d.d.z;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class k0 {
    public final Bundle l;

    public k0(Bundle extras) {
        l = extras;
    }

    /** The data payload: every string extra but the sender and the gcm./google. keys. */
    public Map<String, String> n() {
        Map<String, String> data = new HashMap<>();
        for (String key : l.keySet()) {
            Object value = l.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification, or null when the extras carry no gcm.notification.body. */
    public a q() {
        String body = l.getString("gcm.notification.body");
        return body == null ? null : new a(body);
    }

    public static class a {
        public final String a;

        a(String body) {
            a = body;
        }
    }
}
