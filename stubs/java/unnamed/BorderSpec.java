// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class BorderSpec {
    public static final hj0 closeButtonContent = (hj0) (c, ch) -> { TextViews.image(c, VectorImage.named("Filled.Close"), "Close", null, 0L); return mo2.a; };
    public static UiModifier border(Object p0, float p1, long p2, Object p3) { return Mods.none(p0); }
}
