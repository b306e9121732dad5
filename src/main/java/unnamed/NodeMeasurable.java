/*
 * Adapts a layout node to the measurable interface: intrinsic size queries are forwarded to the
 * node's intrinsics policy, measure runs the node's measure policy under the given constraints,
 * and alignment line queries lay out the children before reading the recorded position. Shared
 * state lives in the node's pass state, reached through the wrapper.
 */
package unnamed;

public final class NodeMeasurable extends BaseMeasurable {
    @Override
    public final void reset() {
        LayoutPassState passState = this.wrapper.node.layoutDelegate.passState;
        passState.getClass();
        passState.resetState();
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Each intrinsic query passes the node's lookup id, its key and the given size to the
        // matching policy method; the other three overrides differ only in the method they call.
        CipherKeys intrinsics = this.wrapper.node.getIntrinsics();
        IntrinsicsPolicy policy = intrinsics.getPolicy();
        LayoutNode layoutNode = (LayoutNode) intrinsics.node;
        return policy.minWidth(layoutNode.lookup.id, layoutNode.getKey(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        CipherKeys intrinsics = this.wrapper.node.getIntrinsics();
        IntrinsicsPolicy policy = intrinsics.getPolicy();
        LayoutNode layoutNode = (LayoutNode) intrinsics.node;
        return policy.maxWidth(layoutNode.lookup.id, layoutNode.getKey(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        CipherKeys intrinsics = this.wrapper.node.getIntrinsics();
        IntrinsicsPolicy policy = intrinsics.getPolicy();
        LayoutNode layoutNode = (LayoutNode) intrinsics.node;
        return policy.minHeight(layoutNode.lookup.id, layoutNode.getKey(), i);
    }

    @Override
    public final Bounds measure(long constraints) {
        setConstraints(constraints);
        NodeWrapper wrapper = this.wrapper;
        ObserverList children = wrapper.node.getChildren();
        Object[] items = children.items;
        int size = children.size;
        // Every child's usage is cleared to NotUsed before the measure policy runs; the policy's
        // result is then passed to placeResult and this object itself is returned.
        for (int i = 0; i < size; i++) {
            LayoutPassState passState = ((LayoutNode) items[i]).layoutDelegate.passState;
            passState.getClass();
            passState.usage = UsageState.NotUsed;
        }
        LayoutNode node = wrapper.node;
        placeResult(node.measurePolicy.measure(this, node.getKey(), constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        CipherKeys intrinsics = this.wrapper.node.getIntrinsics();
        IntrinsicsPolicy policy = intrinsics.getPolicy();
        LayoutNode layoutNode = (LayoutNode) intrinsics.node;
        return policy.maxHeight(layoutNode.lookup.id, layoutNode.getKey(), i);
    }

    @Override
    public final int getAlignmentLinePosition(AlignmentLine alignmentLine) {
        LayoutPassState passState = this.wrapper.node.layoutDelegate.passState;
        passState.getClass();
        LookaheadFlags flags = passState.alignmentFlags;
        // Outside a nested alignment query, the read is recorded as used in measure while
        // lookahead measuring, setting both pending flags if the alignment data is dirty, and as
        // used in layout otherwise.
        if (!passState.inAlignmentQuery) {
            LookaheadHelper lookahead = passState.lookahead;
            if (lookahead.state == LayoutState.LookaheadMeasuring) {
                flags.usedInMeasure = true;
                if (flags.dirty) {
                    lookahead.layoutPending = true;
                    lookahead.alignmentLayoutPending = true;
                }
            } else {
                flags.usedInLayout = true;
            }
        }
        LayoutStateHolder holder = passState.getOuter().stateHolder;
        // placingForAlignment is saved, forced true while the children are laid out, then
        // restored, with an absent earlier value restored as false.
        Boolean previous;
        if (holder != null) {
            previous = holder.placingForAlignment;
        } else {
            previous = null;
        }
        LayoutStateHolder currentHolder = passState.getOuter().stateHolder;
        if (currentHolder != null) {
            currentHolder.placingForAlignment = true;
        }
        passState.layoutChildren();
        LayoutStateHolder restoredHolder = passState.getOuter().stateHolder;
        if (restoredHolder != null) {
            boolean result = false;
            if (previous != null) {
                result = previous.booleanValue();
            }
            restoredHolder.placingForAlignment = result;
        }
        // A line with no recorded position yields Integer.MIN_VALUE, which is also cached.
        Integer integer = (Integer) flags.positions.get(alignmentLine);
        int intValue;
        if (integer != null) {
            intValue = integer;
        } else {
            intValue = Integer.MIN_VALUE;
        }
        cachedAlignmentLines.set(intValue, alignmentLine);
        return intValue;
    }

    public NodeMeasurable(NodeWrapper wrapper) {
        super(wrapper);
    }
}
