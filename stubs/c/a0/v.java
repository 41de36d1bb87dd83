// Stand-in for WorkManager's work info: the state and output of one piece of work.
package c.a0;

import java.util.UUID;

public class v {
    public final UUID a;
    public final d b;
    public final f_2 c;
    public final int runAttemptCount;

    public v(UUID id, d state, f_2 output, int runAttemptCount) {
        this.a = id;
        this.b = state;
        this.c = output;
        this.runAttemptCount = runAttemptCount;
    }

    /** The state of work; stored by ordinal. */
    public enum d {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED;

        /** Whether the work has finished. */
        public boolean b() {
            return this == SUCCEEDED || this == FAILED;
        }
    }
}
