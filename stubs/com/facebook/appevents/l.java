// Stand-in for Facebook's app events sink: logs each event with its parameters.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public class l {
    public void j(String name, Bundle params) {
        Log.d("AppEvents", "logEvent " + name + " " + params);
    }
}
