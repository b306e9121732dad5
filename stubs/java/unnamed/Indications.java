// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Indications {
    public static Object LOCAL;
}
