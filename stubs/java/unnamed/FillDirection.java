// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class FillDirection {
    public static Object Horizontal;
    public static Object Vertical;
}
