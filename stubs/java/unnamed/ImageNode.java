// Stand-in for the node of an image modifier element (written from ImageElement).
package unnamed;

public class ImageNode extends ModifierNode {
    public ImageSource source;

    public void invalidate() {
    }
}
