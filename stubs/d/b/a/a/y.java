// Stand-in for Play Billing's consume timeout.
package d.b.a.a;

/**
 * When run, passes the listener result q.k with the purchase token being consumed.
 */
public class y implements Runnable {
    private final h listener;
    private final g_2 params;

    public y(h listener, g_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(q.k, params.a);
    }
}
