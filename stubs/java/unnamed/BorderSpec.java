// Stand-in for Compose's border modifier; it mixes in the app's own close icon-button content
// (closeButtonContent), merged into the same renamed class.
package unnamed;

public class BorderSpec {
    /** An icon button's close icon (content lambda: scope, composer, changed). */
    public static final ComposeSlot closeButtonContent = new ComposeSlot() {
        @Override
        public Object invoke(Object scope, Object c, Object changed) {
            TextViews.image(c, VectorImage.named("Filled.Close"), "Close", null, 0L);
            return mo2.a;
        }
    };
    public static UiModifier border(Object p0, float p1, long p2, Object p3) { return Mods.none(p0); }
}
