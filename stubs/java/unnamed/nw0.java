// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class nw0 {
    public static nw0 Ltr;
}
