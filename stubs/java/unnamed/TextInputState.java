// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextInputState {
    public long highlightColor;
    public Shape highlightPaint;
    public Object previewRange;
    public Object primaryRange;
    public TextLayout layoutResult() { return null; }
}
