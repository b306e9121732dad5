// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Scrolling {
    public static ScrollState rememberScrollState(Object p0) { ak0 c = (ak0) p0; Object v = c.rememberedValue(); if (!(v instanceof ScrollState)) { v = new ScrollState(); c.updateRememberedValue(v); } return (ScrollState) v; }
    public static UiModifier verticalScroll(Object p0, Object p1, boolean p2) { return Mods.none(p0); }
}
