// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextCharsets {
    public static Object DEFAULT;
    public static Object ISO_8859_1;
    public static Object UTF_8;
}
