// Stand-in for Play Billing's client state listener.
package d.b.a.a;

public interface d_2 {
    /** Setup finished with this result. */
    void b(f_2 result);
}
