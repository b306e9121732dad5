// Stand-in for Compose UI's weight element of rows/columns under another name.
package unnamed;

public class LineHeightStyle extends LayoutWeight {
    public LineHeightStyle(float weight, boolean fill) { super(weight, fill); }
}
