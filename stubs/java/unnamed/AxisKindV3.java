// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AxisKindV3 {
    public static AxisKindV3 Width;
}
