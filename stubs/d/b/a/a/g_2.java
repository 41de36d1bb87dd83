// Stand-in for Play Billing's consume params.
package d.b.a.a;

public class g_2 {
    /** The purchase token. */
    public String a;
}
