// Stand-in for Play Billing's SKU details timeout.
package d.b.a.a;

public class z implements Runnable {
    private final l listener;

    public z(l listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.d(q.k, null);
    }
}
