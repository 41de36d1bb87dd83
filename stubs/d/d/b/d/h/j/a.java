// Stand-in for Play Billing's logging and response bundle helpers.
package d.d.b.d.h.j;

import android.os.Bundle;
import android.util.Log;

public class a {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    /** The bundle's RESPONSE_CODE, 0 when it has none; 6 (error) for no bundle. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
