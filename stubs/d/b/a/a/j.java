// Stand-in for Play Billing's purchases listener.
package d.b.a.a;

import java.util.List;

public interface j {
    void c(f_2 result, List<i> purchases);
}
