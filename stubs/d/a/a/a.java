// Stand-in for the JSON library's entry point, handed on to Android's org.json.
package d.a.a;

import org.json.JSONObject;

public class a {
    /** A map as a JSON object: its toString is the JSON text. */
    public static Object f(Object value) {
        return JSONObject.wrap(value);
    }
}
