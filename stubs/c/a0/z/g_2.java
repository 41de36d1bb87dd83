// Stand-in for WorkManager's work continuation: enqueues work and runs each worker on the task executor.
package c.a0.z;

import android.content.Context;
import android.util.Log;

import c.a0.f_2;
import c.a0.v;
import c.a0.w;
import c.a0.x;
import c.a0.z.t.o;
import c.a0.z.t.q;

import java.util.List;

public class g_2 {
    private final m manager;
    private final List<? extends x> work;

    public g_2(m manager, List<? extends x> work) {
        this.manager = manager;
        this.work = work;
    }

    /** Enqueues: a workspec row for each request, then its worker's run with the state and output written back. */
    public void a() {
        q dao = manager.c_4.q();
        for (x request : work) {
            dao.insert(request.spec);
            manager.d.execute(() -> run(dao, request.spec));
        }
    }

    private void run(q dao, o spec) {
        dao.setState(spec.id, v.d.RUNNING, null);
        try {
            w worker = (w) Class.forName(spec.workerClassName).getConstructor(Context.class, f_2.class)
                    .newInstance(manager.context, spec.e);
            dao.setState(spec.id, v.d.SUCCEEDED, worker.doWork());
        } catch (Exception e) {
            Log.e("WorkManager", "Work " + spec.id + " failed", e);
            dao.setState(spec.id, v.d.FAILED, null);
        }
    }
}
