// Stand-in for Room's live data: runs its query when observed, and again whenever one of its tables changes.
package c.s;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public class k<T> extends LiveData<T> {
    private final l database;
    private final boolean inTransaction;
    private final Callable<T> query;
    private final String[] tables;

    public k(l database, e_2 container, boolean inTransaction, Callable<T> query, String[] tables) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.query = query;
        this.tables = tables;
    }

    @Override
    protected void g() {
        database.e.observe(tables, this::refresh);
        // The query runs at once on the calling thread, unlike Room, which runs it on its query
        // executor.
        refresh();
    }

    private void refresh() {
        SQLiteDatabase db = database.getWritableDatabase();
        if (inTransaction) {
            db.beginTransaction();
        }
        try {
            T value = query.call();
            if (inTransaction) {
                db.setTransactionSuccessful();
            }
            j(value);
        } catch (Exception e) {
            throw new IllegalStateException("Query failed", e);
        } finally {
            if (inTransaction) {
                db.endTransaction();
            }
        }
    }
}
