// Stand-in for Play Billing's SKU details listener.
package d.b.a.a;

import java.util.List;

public interface l {
    void d(f_2 result, List<k> skuDetails);
}
