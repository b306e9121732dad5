// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PaintState {
    public android.graphics.Paint fillPaint;
    public boolean hasFill;
    public boolean hasStroke;
    public android.graphics.Paint strokePaint;
}
