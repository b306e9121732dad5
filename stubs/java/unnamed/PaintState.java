// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PaintState {
    public Paint fillPaint;
    public boolean hasFill;
    public boolean hasStroke;
    public Paint strokePaint;
}
