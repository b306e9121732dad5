// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Painters {
    public static VectorImage alertIcon() { return VectorImage.named("alert"); }
    public static VectorImage painterResource(int p0, Object p1) { return VectorImage.named("res:" + p0); }
}
