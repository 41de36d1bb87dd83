// Stand-in for the JSON library's unchecked exception.
package d.a.a;

public class d_2 extends RuntimeException {
    public d_2(Throwable cause) {
        super(cause);
    }
}
