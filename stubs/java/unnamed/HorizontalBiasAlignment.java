// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class HorizontalBiasAlignment extends Alignment {
    public float bias;
    public int align(int p0, int p1, Object p2) { return 0; }
    public HorizontalBiasAlignment(float bias) { super(bias < 0 ? android.view.Gravity.START : bias > 0 ? android.view.Gravity.END : android.view.Gravity.CENTER_HORIZONTAL); this.bias = bias; }
}
