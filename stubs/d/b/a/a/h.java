// Stand-in for Play Billing's consume listener.
package d.b.a.a;

public interface h {
    void a(f_2 result, String purchaseToken);
}
