/*
 * Receives push messages through a FirebaseMessagingService subclass and turns a non-empty
 * message.n() map into a JSON string, stored under the key "data" as input to a request built for
 * FMCWorker. That request goes, as a one-element list, to g_2. Its id then drives a SQL query on
 * the workspec table, which is passed with the table names WorkTag, WorkProgress and workspec into
 * a k, chained through c.a0.z.u.g_2 and an o, and ends at logWorkInfo. Token refreshes are posted
 * to the UI thread of AppActivity.s_Activity through TokenRefreshTask.
 */
package org.cocos2dx.javascript.service;

import android.util.Log;

import c.a0.f_2;
import c.a0.p;
import c.a0.v;
import c.a0.x;
import c.a0.z.g_2;
import c.a0.z.l;
import c.a0.z.m;
import c.a0.z.t.q;
import c.a0.z.t.r;
import c.a0.z.t.s;
import c.m.o;
import c.s.e_2;
import c.s.j;
import c.s.k;
import c.s.p.c_2;

import com.alibaba.fastjson.JSON;
import com.google.firebase.messaging.FirebaseMessagingService;

import d.d.d.z.k0;

import game.app.common.TokenRefreshTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.FMCWorker;

public class MyFCMService extends FirebaseMessagingService {
    public MyFCMService() {
    }

    /**
     * The hand-off and watch steps run only when message.n() has entries. The body from
     * message.q() is logged separately, so a message can take either branch, both or neither.
     */
    @Override
    public void h(k0 message) {
        Log.d(TAG, "From: " + message.l.getString("from"));
        if (message.n().size() > 0) {
            Log.d(TAG, "Message data payload: " + message.n());
            // The whole map becomes one JSON string, so the payload travels as a single "data"
            // entry; logWorkInfo later looks up a value under that same key name.
            String jsonStr = JSON.toJSON(message.n()).toString();
            Map<String, Object> inputMap = new HashMap<>();
            inputMap.put("data", jsonStr);

            f_2 inputData = new f_2(inputMap);
            f_2.i(inputData);

            // Hand the payload to the worker as its input data
            x.a requestBuilder = new p.a(FMCWorker.class);
            requestBuilder.c.e = inputData;
            x oneTimeWorkRequest = requestBuilder.a();

            m workManager = m.b(this);
            List requests = Collections.singletonList(oneTimeWorkRequest);
            // A singleton list always holds one element, so this guard only restates the
            // precondition that g_2 is given at least one request.
            if (requests.isEmpty()) {
                throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
            }
            new g_2(workManager, requests).a();

            // Watch the enqueued work and log its output once it has finished
            m wm = m.b(this);
            // The request's UUID is the only key used to find its row again in the query below.
            UUID id = oneTimeWorkRequest.a;
            q dao = wm.c_4.q();
            List<String> ids = Collections.singletonList(id.toString());
            s internalDao = (s) dao;
            if (internalDao == null) {
                throw null;
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (");
                int size = ids.size();
                // Placed between the parentheses and given the id count, which is also the count
                // passed to j.g, so the IN list and the bound parameters must agree in number.
                c_2.a(stringBuilder, size);
                stringBuilder.append(")");
                String sql = stringBuilder.toString();
                j query = j.g(sql, size);
                int i = 1;

                // Binding positions start at 1, so i advances with the iterator. A null id goes to
                // query.r(i) and any other id to query.s(i, id1).
                for(Iterator<String> iterator = ids.iterator(); iterator.hasNext(); ++i) {
                    String id1 = iterator.next();
                    if (id1 == null) {
                        query.r(i);
                    } else {
                        query.s(i, id1);
                    }
                }

                c.s.f_2 db = internalDao.a.e;
                r callable = new r(internalDao, query);
                String[] tableNames = new String[]{"WorkTag", "WorkProgress", "workspec"};
                e_2 invalidationTracker = db.i;
                // The names returned by db.d replace the list before the check. Each one must
                // appear, lower-cased with Locale.US, as a key of db.a_4, or registration stops
                // with IllegalArgumentException.
                tableNames = db.d(tableNames);
                int length = tableNames.length;

                for(i = 0; i < length; ++i) {
                    String name = tableNames[i];
                    if (!db.a_4.containsKey(name.toLowerCase(Locale.US))) {
                        throw new IllegalArgumentException("There is no table with name " + name);
                    }
                }

                if (invalidationTracker == null) {
                    throw null;
                } else {
                    k workInfoLiveData = new k(invalidationTracker.b, invalidationTracker, true, callable, tableNames);
                    l outputObserver = new l(wm);
                    o mergedLiveData = new o();
                    c.a0.z.u.g_2 observer = new c.a0.z.u.g_2(wm.d, new Object(), outputObserver, mergedLiveData);
                    o.a source = new o.a(workInfoLiveData, observer);
                    // Adding a source that is already present returns the existing entry. It is
                    // accepted only when that entry holds the same observer; otherwise the
                    // exception below is thrown.
                    o.a existing = (o.a) mergedLiveData.l.k(workInfoLiveData, source);
                    if (existing == null || existing.b == observer) {
                        // source.a.f(source) runs only for a newly added source and only while
                        // mergedLiveData.d() holds.
                        if (existing == null && mergedLiveData.d()) {
                            source.a.f(source);
                        }
                        // logWorkInfo receives each value of type v emitted by mergedLiveData.
                        mergedLiveData.f((c.m.r<v>) MyFCMService::logWorkInfo);
                    } else {
                        throw new IllegalArgumentException("This source was already added with the different observer");
                    }
                }
            }
        }
        if (message.q()!=null) {
            Log.d(TAG, "Message Notification Body: " + message.q().a);
        }
    }


    @Override
    public void j(String s) {
        Log.d(TAG, "Refreshed token: " + s);
        //FCM token
        AppActivity.s_Activity.runOnUiThread(new TokenRefreshTask(s));
    }

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Skips null values and any value whose workInfo.b.b() is false, then logs the string stored
     * under "data" in workInfo.c.
     */
    public static void logWorkInfo(v workInfo) {
        if (workInfo == null ||!workInfo.b.b())
            return;
        String output = workInfo.c.h("data");
        Log.d("WorkManager.observe data =>",output);
    }
}
