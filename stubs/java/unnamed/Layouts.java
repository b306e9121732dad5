// Stand-in for Compose UI layout constants and helpers (alignments, node setters, row policy, text field
// defaults); it mixes in the app's own save-as-favorite button label (saveButtonLabel), merged into the same
// renamed class.
package unnamed;

public class Layouts {
    public static final Alignment BoxAlignment = Alignment.TOP_START;
    public static final HorizontalAlignment CenterHorizontally = Alignment.CENTER_HORIZONTALLY;
    public static final VerticalAlignment CenterVertically = Alignment.CENTER_VERTICALLY;
    public static final Alignment START = Alignment.START;
    public static final Updater SetDensity = NodeSetter.LOCALS_;
    public static final Updater SetMeasurePolicy = NodeSetter.POLICY;
    public static final Updater SetModifier = NodeSetter.MOD;
    public static final Updater SetViewConfiguration = NodeSetter.HASH;
    public static final Alignment Start = Alignment.START;
    public static final VerticalArrangement TOP = Alignment.TOP;
    /** The save-as-favorite button's content (a RowScope lambda: scope, composer, changed). */
    public static final ComposeSlot saveButtonLabel = new ComposeSlot() {
        @Override
        public Object invoke(Object scope, Object c, Object changed) {
            TextViews.show(c, oh0.J(R.string.save_server, c), null, 0L, 0L, null, 1);
            return mo2.a;
        }
    };
    public static ButtonStyle saveButtonStyle;
    public static ComposableBlock rememberContent(int p0, Object p1, Object p2) { return ComposableLambdas.composableLambda(p0, p1, p2); }
    public static GroupPolicy rowPolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.row(p0, p1); }
    public static FieldColors textFieldDefaults(Object p0, Object p1) { return new FieldColors(); }
}
