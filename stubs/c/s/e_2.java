// Stand-in for Room's live data container: the database its live data reads.
package c.s;

public class e_2 {
    public final l b;

    e_2(l database) {
        b = database;
    }
}
