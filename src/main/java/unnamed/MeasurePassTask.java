/*
 * Kind 0 measures the outer coordinator under the delegate's stored constraints. Kind 1 places the
 * node's children, in three steps: it resets each child's placement bookkeeping, calls
 * placeChildren on the inner coordinator's measure result, then checks each child's new place
 * order against the saved one. Any other kind places the outer coordinator at the delegate's last
 * position and z-index, with the layer block if one is set.
 */
package unnamed;

/** Runs one of the measure and placement steps of a node's measure delegate. */
public final class MeasurePassTask implements Action {
    public final byte kind;
    public final MeasureDelegate delegate;

    public MeasurePassTask(MeasureDelegate delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        NodeSet placingNodes = null;
        switch (this.kind) {
            case 0: {
                this.delegate.layoutDelegate.coordinator().measure(this.delegate.constraints);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutDelegate layoutDelegate = this.delegate.layoutDelegate;
                layoutDelegate.coordinateReaders = 0;
                TreeNode node = layoutDelegate.node;
                ObserverList children = node.children();
                Object[] items = children.items;
                int size = children.size;
                for (int i = 0; i < size; i++) {
                    MeasureDelegate child = ((TreeNode) items[i]).layoutDelegate.measureDelegate;
                    // The old order is saved and the new one set to Integer.MAX_VALUE. A child
                    // that placeChildren does not place therefore keeps MAX_VALUE, which the check
                    // further down treats as not placed.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.placedByParent = false;
                    // Only a child measured in the parent's layout block goes back to NotUsed.
                    // Other usages keep their value.
                    if (child.measuredByParent == ParentUsage.InLayoutBlock) {
                        child.measuredByParent = ParentUsage.NotUsed;
                    }
                }
                ObserverList children2 = node.children();
                Object[] items2 = children2.items;
                int size2 = children2.size;
                // Clears usedDuringLayout on every child before placement. The last loop copies
                // the result into previouslyUsedDuringLayout.
                for (int i = 0; i < size2; i++) {
                    ((TreeNode) items2[i]).layoutDelegate.measureDelegate.alignment.usedDuringLayout = false;
                }
                // Remembers which children were placing for alignment before the children are placed
                ChildList childList = (ChildList) node.childList();
                int count = ((ObserverList) childList.vector).size;
                for (int i = 0; i < count; i++) {
                    TreeNode child = (TreeNode) childList.get(i);
                    if (child.chain.inner.placingForAlignment) {
                        // The set is made only when needed, so it stays null if no child was
                        // placing for alignment.
                        if (placingNodes == null) {
                            placingNodes = new NodeSet();
                        }
                        placingNodes.add(child);
                    }
                    // During placement, each child takes the inner coordinator's flag. Its own
                    // flag has already been saved in placingNodes.
                    child.chain.inner.placingForAlignment = this.delegate.innerCoordinator().placingForAlignment;
                }
                // Placement has to come after the resets above and before the checks below, which
                // compare what it leaves against the saved values.
                this.delegate.innerCoordinator().measureResult().placeChildren();
                ChildList childList2 = (ChildList) node.childList();
                int count2 = ((ObserverList) childList2.vector).size;
                for (int i = 0; i < count2; i++) {
                    TreeNode child = (TreeNode) childList2.get(i);
                    // Restores each child's flag: it is true only for children saved in
                    // placingNodes before placement.
                    child.chain.inner.placingForAlignment = placingNodes != null && placingNodes.contains(child);
                }
                ObserverList children3 = node.children();
                Object[] items3 = children3.items;
                int size3 = children3.size;
                for (int i = 0; i < size3; i++) {
                    TreeNode child = (TreeNode) items3[i];
                    LayoutDelegate childDelegate = child.layoutDelegate;
                    // Any change in place order, for example from 2 to 0 or from 2 to MAX_VALUE,
                    // invalidates the node's z-order and its layer.
                    if (childDelegate.measureDelegate.previousPlaceOrder != child.placeOrder()) {
                        node.onZOrderInvalidated();
                        node.invalidateLayer();
                        // MAX_VALUE means the child was not placed in this pass. Its lookahead
                        // pass is marked unplaced if it is lookahead-detached or in lookahead, and
                        // its measure delegate is marked not placed.
                        if (child.placeOrder() == Integer.MAX_VALUE) {
                            if (childDelegate.lookaheadDetached || Rects.isInLookahead(child)) {
                                LookaheadPass lookaheadPass = childDelegate.lookaheadPass;
                                lookaheadPass.setPlaced(false);
                            }
                            childDelegate.measureDelegate.markNotPlaced();
                        }
                    }
                }
                ObserverList children4 = node.children();
                Object[] items4 = children4.items;
                int size4 = children4.size;
                // Runs after all placement work, so it saves what this pass found for each child.
                for (int i = 0; i < size4; i++) {
                    AlignmentUsage alignment = ((TreeNode) items4[i]).layoutDelegate.measureDelegate.alignment;
                    alignment.previouslyUsedDuringLayout = alignment.usedDuringLayout;
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutDelegate layoutDelegate = this.delegate.layoutDelegate;
                PlacementHost host = layoutDelegate.coordinator().host;
                PlacingScope scope;
                // The placement scope comes from the coordinator's host if it has one. Otherwise
                // it comes from the node's owner, which requireOwner needs to exist.
                if (host != null) {
                    scope = host.placementScope;
                } else {
                    scope = Owners.requireOwner(layoutDelegate.node).getPlacementScope();
                }
                ChangeListener layerBlock = this.delegate.layerBlock;
                // Both branches record the placement and place at lastPosition plus the
                // coordinator's offsetCorrection, with lastZIndex. The only difference is whether
                // null or the layer block is passed.
                if (layerBlock == null) {
                    Bounds coordinator = layoutDelegate.coordinator();
                    long position = this.delegate.lastPosition;
                    float zIndex = this.delegate.lastZIndex;
                    scope.notePlacement(coordinator);
                    coordinator.placeAt(IntOffsets.plus(position, coordinator.offsetCorrection), zIndex, null);
                } else {
                    Bounds coordinator = layoutDelegate.coordinator();
                    long position = this.delegate.lastPosition;
                    float zIndex = this.delegate.lastZIndex;
                    scope.notePlacement(coordinator);
                    coordinator.placeAt(IntOffsets.plus(position, coordinator.offsetCorrection), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
