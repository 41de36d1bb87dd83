// Stand-in for Play Billing's owned purchases task.
package d.b.a.a;

import java.util.concurrent.Callable;

public class c0 implements Callable<i.a> {
    private final String type;

    public c0(c_2 client, String type) {
        this.type = type;
    }

    @Override
    public i.a call() throws Exception {
        return new i.a(q.i, s.owned(type));
    }
}
