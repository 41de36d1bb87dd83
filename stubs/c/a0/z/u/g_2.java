// Stand-in for WorkManager's live data mapping: maps each value on the executor and posts a changed result.
package c.a0.z.u;

import c.m.q;
import c.m.r;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class g_2<I, O> implements r<I> {
    private final Executor executor;
    private final Object lock;
    private final Function<I, O> mapping;
    private final q<O> result;
    private boolean posted;
    private O last;

    public g_2(Executor executor, Object lock, Function<I, O> mapping, q<O> result) {
        this.executor = executor;
        this.lock = lock;
        this.mapping = mapping;
        this.result = result;
    }

    @Override
    public void a(I value) {
        executor.execute(() -> {
            synchronized (lock) {
                O mapped = mapping.apply(value);
                // The first mapped value is posted even when it is null, unlike WorkManager's
                // mapping, which skips null until a non-null value has been posted.
                if (!posted || !Objects.equals(mapped, last)) {
                    posted = true;
                    last = mapped;
                    result.j(mapped);
                }
            }
        });
    }
}
