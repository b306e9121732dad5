// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasureOwner {
    public ValueTable valueTable;
    public float getMaxValue() { return 0; }
    public float getMinValue() { return 0; }
}
