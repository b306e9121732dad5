// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TextInputState {
    public long highlightColor;
    public Shape highlightPaint;
    public MutableState previewRange;
    public MutableState primaryRange;
    public TextLayout layoutResult() { return null; }
}
