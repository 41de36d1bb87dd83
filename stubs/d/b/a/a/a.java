// Stand-in for Play Billing's account identifiers.
package d.b.a.a;

public class a {
    /** Obfuscated account id. */
    public final String a;
    /** Obfuscated profile id. */
    public final String b;

    public a(String accountId, String profileId) {
        a = accountId;
        b = profileId;
    }
}
