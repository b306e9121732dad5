// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class UiNode {
    public static Object COMPANION;
    public static Object companion;
}
