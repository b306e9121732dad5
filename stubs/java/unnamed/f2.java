// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class f2 {
    public static Object C;
    public static Object D;
    public static Object E;
    public static Object F;
    public static Object s;
}
