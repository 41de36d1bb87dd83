// Stand-in for WorkManager's database: the workspec, worktag and workprogress tables.
package c.a0.z;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import c.a0.z.t.q;
import c.a0.z.t.s;
import c.s.l;

public class e extends l {
    e(Context context) {
        super(context, "work.db", "workspec", "worktag", "workprogress");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Real WorkManager also keeps dependency and workname tables, and many more workspec
        // columns.
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL,"
                + " input BLOB, output BLOB, run_attempt_count INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
        db.execSQL("CREATE TABLE workprogress (work_spec_id TEXT PRIMARY KEY, progress BLOB)");
    }

    /** The work spec DAO. */
    public q q() {
        return new s(this);
    }
}
