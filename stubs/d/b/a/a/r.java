// Stand-in for Play Billing's product to query.
package d.b.a.a;

public class r {
    public final String a;

    public r(String sku) {
        a = sku;
    }
}
