// Stand-in for Material's sheet anchored-draggable node (written from SheetElement).
package unnamed;

public class SheetNodeImpl extends ElementNode {
    public ValueProducer sheetContent;
    public boolean skipPartiallyExpanded;
    public SheetScrollConnection scrollConnection;
    public ComposeSlot composeSlot;
    public boolean isInteractive;
    public Object spec;
    public boolean skipHalfExpanded;
    public ImageSource offsetState;
    public AnchorStrategy anchorStrategy;

    public SheetNodeImpl(Object spec, boolean skipHalfExpanded, ImageSource offsetState, AnchorStrategy anchorStrategy) {
        updateNode(spec, skipHalfExpanded, offsetState, anchorStrategy, false);
    }

    public void updateNode(Object spec, boolean skipHalfExpanded, ImageSource offsetState, AnchorStrategy anchorStrategy, boolean changed) {
        this.spec = spec;
        this.skipHalfExpanded = skipHalfExpanded;
        this.offsetState = offsetState;
        this.anchorStrategy = anchorStrategy;
    }
}
