// Stand-in for Facebook's app events logger: its events go to the log.
package com.facebook.appevents;

import android.content.Context;

public class i {
    public final l a = new l();

    public static i f(Context context) {
        return new i();
    }
}
