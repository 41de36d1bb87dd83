// Stand-in for WorkManager's work info query: runs the query and maps its rows to work infos.
package c.a0.z.t;

import android.database.Cursor;

import c.a0.f_2;
import c.a0.v;
import c.s.j;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public class r implements Callable<List<v>> {
    private final s dao;
    private final j query;

    public r(s dao, j query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<v> call() {
        List<v> infos = new ArrayList<>();
        try (Cursor rows = dao.a.getReadableDatabase().rawQueryWithFactory(query, query.a, null, null)) {
            while (rows.moveToNext()) {
                infos.add(new v(UUID.fromString(rows.getString(rows.getColumnIndexOrThrow("id"))),
                        v.d.values()[rows.getInt(rows.getColumnIndexOrThrow("state"))],
                        f_2.fromBytes(rows.getBlob(rows.getColumnIndexOrThrow("output"))),
                        rows.getInt(rows.getColumnIndexOrThrow("run_attempt_count"))));
            }
        }
        return infos;
    }
}
