// Stand-in for Play Billing's buy intent task: opens the buy with the store.
package d.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class v implements Callable<Bundle> {
    private final c_2 client;
    private final k sku;
    protected String account;

    public v(c_2 client, k sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return s.buy(client, sku.c(), account);
    }
}
