// Stand-in for Compose's TextLayoutInput as text drawing reads it (text style with colour and span style, overflow).
package unnamed;

public class Style {
    public TextStyle textStyle = new TextStyle();
    public int overflow;

    public static class TextStyle {
        public SpanAttributes spanStyle;
        public long color = 16L;

        public long color() {
            return color;
        }
    }
}
