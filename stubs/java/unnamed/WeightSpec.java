// Stand-in for Compose UI's weight element under another name.
package unnamed;

public class WeightSpec extends LayoutWeight {
    public WeightSpec(float weight, boolean fill) { super(weight, fill); }
}
