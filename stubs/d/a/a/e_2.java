// Stand-in for the JSON library's object: a map written out through Android's org.json.
package d.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {
    public final Map<String, Object> q = new LinkedHashMap<>();

    public Object put(String key, Object value) {
        return q.put(key, value);
    }

    /** The JSON text, nested objects and lists included. */
    public String d() {
        return json().toString();
    }

    private JSONObject json() {
        JSONObject out = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : q.entrySet()) {
                Object value = entry.getValue();
                out.put(entry.getKey(), value instanceof e_2 ? ((e_2) value).json() : JSONObject.wrap(value));
            }
        } catch (JSONException e) {
            throw new d_2(e);
        }
        return out;
    }
}
