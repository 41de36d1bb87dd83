// Stand-in for Play Billing's purchase screen: completes the open buy with the store stand-in, hands the
// result to the client's purchases listener and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import d.b.a.a.c_2;
import d.b.a.a.i;
import d.b.a.a.s;

import org.json.JSONException;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2 client = s.buyer();
        try {
            i.a outcome = s.completeBuy();
            client.listener.c(outcome.result, outcome.a);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
