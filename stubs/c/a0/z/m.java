// Stand-in for WorkManager itself: one database and one task executor for the application.
package c.a0.z;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class m {
    private static m instance;
    public final Context context;
    public final e c_4;
    public final Executor d = Executors.newSingleThreadExecutor();

    private m(Context context) {
        this.context = context;
        c_4 = new e(context);
    }

    /** The manager of the application that context belongs to. */
    public static synchronized m b(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new m(application);
        }
        return instance;
    }
}
