// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextWeight {
    public static TextWeight Medium;
    public static TextWeight SemiBold;
    public static Object regular;
    public static TextWeight strong;
}
