// Stand-in for Firebase's messaging service: a bound-less Service whose callbacks the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.d.d.z.k0;

public class FirebaseMessagingService extends Service {
    /** A message arrived. */
    public void h(k0 message) {
    }

    /** The push token changed. */
    public void j(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
