// Stand-in for Play Billing's result: a response code and a debug message.
package d.b.a.a;

public class f_2 {
    public int a;
    public String b;
}
