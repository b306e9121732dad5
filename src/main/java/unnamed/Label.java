package unnamed;

/** A text with style values (a Text composable). */
public final class Label {
    public static void show(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, ak0 composer,
            int changed, int changed1, int defaults) {
        AppViews.text(composer, text, modifier, 14, fontWeight != null);
    }
}
