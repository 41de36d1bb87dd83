// Stand-in for Play Billing's results, with Play Billing's public response codes.
package d.b.a.a;

public class q {
    public static final f_2 e = result(5, "Developer error");
    public static final f_2 f = result(-2, "Extra params not supported");
    public static final f_2 g = result(-2, "Offer id token not supported");
    public static final f_2 h = result(6, "Error");
    public static final f_2 i = result(0, "");
    public static final f_2 j = result(-1, "Service disconnected");
    public static final f_2 k = result(-3, "Service timeout");
    public static final f_2 l = result(-2, "Subscriptions not supported");
    public static final f_2 m = result(-2, "Multi-item purchases not supported");

    static f_2 result(int code, String message) {
        f_2 result = new f_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
