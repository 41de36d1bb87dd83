// Stand-in for Play Billing's client implementation: connects to the store stand-in (s) and runs its tasks
// on a background executor; callbacks arrive on the main thread.
package d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class c_2 extends b_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /** The billing library version. */
    public final String b;
    /** The main thread's handler. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final j listener;
    private volatile boolean connected;
    /** Feature flags, set on connection: subscriptions, extra buy params, pending purchases, offer id tokens, API 15, multi-item. */
    public boolean h, k, l, n, o, p;
    /** Pending purchases enabled. */
    public boolean q_2;

    public c_2(String version, boolean enablePending, Context context, j listener) {
        b = version;
        q_2 = enablePending;
        e = context;
        this.listener = listener;
    }

    @Override
    public boolean a() {
        return connected;
    }

    @Override
    public void b(d_2 setupListener) {
        c.post(() -> {
            connected = true;
            h = k = l = n = o = p = true;
            setupListener.b(q.i);
        });
    }

    /** The calling looper's handler, else the main one. */
    public Handler c() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Hands the result to the purchases listener, with no purchases. */
    public void d(f_2 result) {
        c.post(() -> listener.c(result, null));
    }

    /** The result for the connection state. */
    public f_2 e() {
        return connected ? q.h : q.j;
    }

    /** Runs the task in the background; one unfinished after the timeout is cancelled and onTimeout runs on handler. */
    public Future<?> f(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future;
        try {
            future = EXECUTOR.submit(task);
        } catch (RejectedExecutionException e) {
            d.d.b.d.h.j.a.f("BillingClient", "Async task throws exception " + e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }
}
