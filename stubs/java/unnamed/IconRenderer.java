// Stand-in for Material's Icon and a plain Box (render) under another name.
package unnamed;

public abstract class IconRenderer {
    public static void icon(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        MaterialViews.icon(composer, icon, description, modifier, tint);
    }

    // An empty Box with the modifier (e.g. a slider track or a tab indicator).
    public static void render(Object modifier, Object composer, int changed) {
        ViewNodes.emit(composer, android.view.View::new, v -> { }, modifier);
    }

    // rememberBoxMeasurePolicy(alignment, propagateMinConstraints): a FrameLayout.
    public static MeasurePolicy rememberBox(Object alignment, boolean propagate) {
        return BoxBuilder.POLICY;
    }

    static final class BoxBuilder {
        static final MeasurePolicy POLICY = BoxLayouts.measurePolicy(alignment(), false);

        static Object alignment() {
            return LayoutConstants.topStart;
        }
    }
}
