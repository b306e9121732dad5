// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FontWeights extends TextWeight {
    public static final FontWeights EMPHASIS = new FontWeights(600);
    public static final FontWeights MEDIUM = new FontWeights(500);
    public FontWeights(int w) { super(w); }
}
