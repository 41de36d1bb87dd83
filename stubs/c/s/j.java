// Stand-in for Room's query: SQL with its bound arguments, bound when a cursor is made.
package c.s;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class j implements SQLiteDatabase.CursorFactory {
    public final String a;
    private final String[] args;

    private j(String sql, int argCount) {
        a = sql;
        args = new String[argCount];
    }

    public static j g(String sql, int argCount) {
        return new j(sql, argCount);
    }

    /** Binds null at a 1-based index. */
    public void r(int index) {
        args[index - 1] = null;
    }

    /** Binds a string at a 1-based index. */
    public void s(int index, String value) {
        args[index - 1] = value;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        for (int n = 0; n < args.length; n++) {
            if (args[n] == null) {
                query.bindNull(n + 1);
            } else {
                query.bindString(n + 1, args[n]);
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
