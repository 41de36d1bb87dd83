// Stand-in for Play Billing's billing flow params.
package d.b.a.a;

import java.util.ArrayList;

public class e_2 {
    /** Whether the SKU names a package. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Old SKU purchase token. */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Proration mode. */
    public int e;
    public ArrayList<k> f;
    /** Whether the purchase is for VR. */
    public boolean g;
}
