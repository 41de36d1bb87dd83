// Stand-in for Play Billing's consume task: the store no longer owns the purchase.
package d.b.a.a;

import java.util.concurrent.Callable;

public class u implements Callable<Void> {
    private final c_2 client;
    private final g_2 params;
    private final h listener;

    public u(c_2 client, g_2 params, h listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        f_2 result = s.consume(params.a) ? q.i : q.result(8, "Item not owned");
        client.c.post(() -> listener.a(result, params.a));
        return null;
    }
}
