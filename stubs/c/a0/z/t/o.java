// Stand-in for WorkManager's work spec: what a workspec row holds before the work runs.
package c.a0.z.t;

import c.a0.f_2;

public class o {
    public final String id;
    public final String workerClassName;
    /** The input. */
    public f_2 e;

    public o(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
