/*
 * Describes a bottom-sheet modifier node as a set of immutable settings. create builds a
 * SheetNodeImpl from these settings, and equals and hashCode let the node system tell whether the
 * settings changed. update pushes new settings into an existing node instead of building a new
 * one. The shared DefaultSpec is passed to the node on both creation and update.
 */
package unnamed;

public final class SheetElement extends NodeElement {
    /**
     * A single static instance shared by every element, so a node gets the same spec object in
     * create and in update.
     */
    public static final ByteTagFunction DefaultSpec = new ByteTagFunction((byte) 20);
    public final ValueProducer sheetContent;
    public final AnchorStrategy anchorStrategy;
    public final boolean skipHalfExpanded;
    public final ImageSource offsetState;
    public final boolean skipPartiallyExpanded;
    public final SheetScrollConnection scrollConnection;
    public final ComposeSlot composeSlot;
    public final boolean isInteractive;

    public SheetElement(ValueProducer sheetContent, AnchorStrategy anchorStrategy, boolean skipHalfExpanded, ImageSource offsetState, boolean skipPartiallyExpanded, SheetScrollConnection scrollConnection, ComposeSlot composeSlot, boolean isInteractive) {
        super();
        this.sheetContent = sheetContent;
        this.anchorStrategy = anchorStrategy;
        this.skipHalfExpanded = skipHalfExpanded;
        this.offsetState = offsetState;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.scrollConnection = scrollConnection;
        this.composeSlot = composeSlot;
        this.isInteractive = isInteractive;
    }

    @Override
    public final ElementNode create() {
        // Three settings go through the constructor and the rest are assigned afterwards, which
        // matches how update splits them.
        SheetNodeImpl node = new SheetNodeImpl(SheetElement.DefaultSpec, this.skipHalfExpanded, this.offsetState, this.anchorStrategy);
        node.sheetContent = this.sheetContent;
        node.skipPartiallyExpanded = this.skipPartiallyExpanded;
        node.scrollConnection = this.scrollConnection;
        node.composeSlot = this.composeSlot;
        node.isInteractive = this.isInteractive;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && SheetElement.class == other.getClass()) {
            // anchorStrategy is compared by reference, the booleans by value, and the other
            // objects through Checks.areEqual.
            return Checks.areEqual(this.sheetContent, ((SheetElement)other).sheetContent) && this.anchorStrategy == ((SheetElement)other).anchorStrategy && this.skipHalfExpanded == ((SheetElement)other).skipHalfExpanded && Checks.areEqual(this.offsetState, ((SheetElement)other).offsetState) && this.skipPartiallyExpanded == ((SheetElement)other).skipPartiallyExpanded && Checks.areEqual(this.scrollConnection, ((SheetElement)other).scrollConnection) && Checks.areEqual(this.composeSlot, ((SheetElement)other).composeSlot) && this.isInteractive == ((SheetElement)other).isInteractive ? true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains all eight fields with multiply-by-31 steps. Only offsetState may be null here,
        // where it hashes as 0; the other object fields must be non-null.
        int hash = this.sheetContent.hashCode();
        int hash1 = Ops.combineBoolean((this.anchorStrategy.hashCode() + hash * 0x1F) * 0x1F, 0x1F, this.skipHalfExpanded);
        ImageSource offsetState = this.offsetState;
        return Boolean.hashCode(this.isInteractive) + ((this.composeSlot.hashCode() + ((this.scrollConnection.hashCode() + Ops.combineBoolean((hash1 + (offsetState == null ? 0 : offsetState.hashCode())) * 0x1F, 0x1F, this.skipPartiallyExpanded)) * 0x1F)) * 0x1F);
    }

    @Override
    public final void update(ElementNode elementNode) {
        // changed becomes true only when sheetContent or isInteractive differs; scrollConnection,
        // composeSlot and skipPartiallyExpanded are overwritten without setting it.
        boolean changed = false;
        SheetNodeImpl sheetNode = (SheetNodeImpl)elementNode;
        if(!Checks.areEqual(sheetNode.sheetContent, this.sheetContent)) {
            sheetNode.sheetContent = this.sheetContent;
            changed = true;
        }
        if(sheetNode.isInteractive != this.isInteractive) {
            sheetNode.isInteractive = this.isInteractive;
            changed = true;
        }
        sheetNode.scrollConnection = this.scrollConnection;
        sheetNode.composeSlot = this.composeSlot;
        sheetNode.skipPartiallyExpanded = this.skipPartiallyExpanded;
        // The remaining three settings and the changed flag go to updateNode, which decides what
        // to redo with them.
        sheetNode.updateNode(SheetElement.DefaultSpec, this.skipHalfExpanded, this.offsetState, this.anchorStrategy, changed);
    }
}
