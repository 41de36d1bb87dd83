// Stand-in for Play Billing's SKU details task: asks the store for the products' details.
package d.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class w implements Callable<Void> {
    private final c_2 client;
    private final String type;
    private final List<r> skus;
    private final l listener;

    public w(c_2 client, String type, List<r> skus, l listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<k> details = s.details(type, skus);
        client.c.post(() -> listener.d(q.i, details));
        return null;
    }
}
