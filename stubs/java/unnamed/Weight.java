// Stand-in for Compose UI's weight element of rows/columns under another name.
package unnamed;

public class Weight extends LayoutWeight {
    public Weight(float weight, boolean fill) { super(weight, fill); }
}
