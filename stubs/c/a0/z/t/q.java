// Stand-in for WorkManager's work spec DAO.
package c.a0.z.t;

import c.a0.f_2;
import c.a0.v;

public interface q {
    /** Adds an enqueued workspec row. */
    void insert(o spec);

    /** Writes the state and output back; each run adds to run_attempt_count. */
    void setState(String id, v.d state, f_2 output);
}
