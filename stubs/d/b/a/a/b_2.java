// Stand-in for Play Billing's client.
package d.b.a.a;

public abstract class b_2 {
    /** Whether the client is connected and ready. */
    public abstract boolean a();

    /** Starts the connection; the listener hears when setup has finished. */
    public abstract void b(d_2 listener);
}
