// Stand-in for Play Billing's buy intent task with extra params: the buy carries the account id.
package d.b.a.a;

import android.os.Bundle;

public class b0 extends v {
    public b0(c_2 client, int apiVersion, k sku, String type, e_2 params, Bundle extras) {
        super(client, sku, type);
        account = extras.getString("accountId");
    }
}
