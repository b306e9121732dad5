// Stand-in for Compose UI's weight element of rows/columns under another name.
package unnamed;

public class TextLayoutParams extends LayoutWeight {
    public TextLayoutParams(float weight, boolean fill) { super(weight, fill); }
}
