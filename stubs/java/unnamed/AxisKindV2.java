// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AxisKindV2 {
    public static AxisKindV2 Width;
}
