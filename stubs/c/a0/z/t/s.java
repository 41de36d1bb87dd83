// Stand-in for WorkManager's work spec DAO over SQLite; each write tells the tracker.
package c.a0.z.t;

import android.content.ContentValues;

import c.a0.f_2;
import c.a0.v;
import c.s.l;

public class s implements q {
    public final l a;

    public s(l database) {
        a = database;
    }

    @Override
    public void insert(o spec) {
        ContentValues row = new ContentValues();
        row.put("id", spec.id);
        row.put("state", v.d.ENQUEUED.ordinal());
        row.put("worker_class_name", spec.workerClassName);
        row.put("input", f_2.i(spec.e));
        // A repeated id throws here, unlike WorkManager's DAO, which inserts with conflicts
        // ignored.
        a.getWritableDatabase().insertOrThrow("workspec", null, row);
        a.e.notifyChanged("workspec");
    }

    @Override
    public void setState(String id, v.d state, f_2 output) {
        String sql = "UPDATE workspec SET state = ?, output = ?, run_attempt_count = run_attempt_count + ? WHERE id = ?";
        a.getWritableDatabase().execSQL(sql, new Object[] {state.ordinal(), output == null ? null : f_2.i(output),
                state == v.d.RUNNING ? 1 : 0, id});
        a.e.notifyChanged("workspec");
    }
}
