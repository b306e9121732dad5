// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScrollBounds {
    public FloatState maxValue;
    public FloatState value;
}
