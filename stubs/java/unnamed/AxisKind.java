// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AxisKind {
    public static AxisKind Width;
}
