package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import c.a0.f_2;
import c.a0.w;

import java.util.Collections;

/** Takes a push message's payload JSON under "data" and finishes with it under "data" in its output. */
public class FMCWorker extends w {
    public FMCWorker(Context context, f_2 input) {
        super(context, input);
    }

    @Override
    public f_2 doWork() {
        String data = input.h("data");
        Log.d("FMCWorker", "doWork data: " + data);
        return new f_2(Collections.singletonMap("data", data));
    }
}
