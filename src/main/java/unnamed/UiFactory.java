package unnamed;

import java.util.List;

/** Animation and layout helpers of the video views (no animation: values sit at their end). */
public final class UiFactory {
    public static Object infiniteTransition(String label, ak0 composer, int changed) {
        return label;
    }

    public static AnimatedFloat animateFloat(Object transition, float initial, float target, Object spec, String label, ak0 composer, int changed, int defaults) {
        return new AnimatedFloat(target);
    }

    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content,
            ak0 composer, int changed, int defaults) {
        AppViews.row(composer, modifier, () -> Fn.call3(content, AppViews.scope(), composer, 6));
    }

    public static IconPainter zoomIcon() {
        return new IconPainter("zoom");
    }

    public static IconPainter inactiveIndicatorIcon() {
        return new IconPainter("indicator");
    }
}
