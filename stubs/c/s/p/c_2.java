// Stand-in for Room's SQL string helper.
package c.s.p;

public class c_2 {
    /** Appends count placeholders, comma-separated. */
    public static void a(StringBuilder sb, int count) {
        for (int n = 0; n < count; n++) {
            sb.append(n == 0 ? "?" : ",?");
        }
    }
}
