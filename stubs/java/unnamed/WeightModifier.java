// Stand-in for Compose UI's weight element of rows/columns under another name.
package unnamed;

public class WeightModifier extends LayoutWeight {
    public WeightModifier(float weight, boolean fill) { super(weight, fill); }
}
