// Stand-in for Room's database base class: one SQLite database and its invalidation tracker.
package c.s;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class l extends SQLiteOpenHelper {
    public final f_2 e;

    protected l(Context context, String name, String... tables) {
        super(context, name, null, 1);
        e = new f_2(this, tables);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
