// Stand-in for the Adjust attribution SDK: an install that the attribution server has not attributed
// yet, unless a test's own call attributes it; tracked events are logged.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static String adid;
    private static AdjustAttribution attribution;

    /** Test hook: the attribution server's answer for this install. */
    public static void attribute(String adid, String network) {
        Adjust.adid = adid;
        attribution = new AdjustAttribution(network);
    }

    public static String getAdid() {
        return adid;
    }

    /** Null until the install is attributed. */
    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "trackEvent " + event);
    }
}
