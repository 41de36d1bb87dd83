// Stand-in for WorkManager's work request: an id and the spec of the work.
package c.a0;

import c.a0.z.t.o;

import java.util.UUID;

public abstract class x {
    public final UUID a;
    public final o spec;

    protected x(o spec) {
        this.a = UUID.fromString(spec.id);
        this.spec = spec;
    }

    /** Builds a request for one worker class; its spec's input can be set before a(). */
    public abstract static class a {
        public final o c;

        protected a(Class<? extends w> worker) {
            c = new o(UUID.randomUUID().toString(), worker.getName());
        }

        public abstract x a();
    }
}
