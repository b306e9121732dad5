// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FontWeightSpec extends TextWeight {
    public static final FontWeightSpec bold = new FontWeightSpec(700);
    public static final FontWeightSpec medium = new FontWeightSpec(500);
    public FontWeightSpec(int w) { super(w); }
}
