// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FontWeightValue extends TextWeight {
    public FontWeightValue(int w) { super(w); }
}
