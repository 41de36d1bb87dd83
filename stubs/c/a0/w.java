// Stand-in for WorkManager's worker base class: runs on the task executor with its input.
package c.a0;

import android.content.Context;

public abstract class w {
    protected final Context context;
    protected final f_2 input;

    public w(Context context, f_2 input) {
        this.context = context;
        this.input = input;
    }

    /** Does the work and returns its output; throwing fails the work. */
    public abstract f_2 doWork() throws Exception;
}
