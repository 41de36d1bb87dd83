// Stand-in for WorkManager's one-time work request.
package c.a0;

import c.a0.z.t.o;

public class p extends x {
    p(o spec) {
        super(spec);
    }

    public static class a extends x.a {
        public a(Class<? extends w> worker) {
            super(worker);
        }

        @Override
        public x a() {
            // Every call shares the builder's spec and id, unlike WorkManager, which gives each
            // build a fresh id.
            return new p(c);
        }
    }
}
