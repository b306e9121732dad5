/*
 * Composable lambda whose behavior is chosen by the constructor that built it. Kind 0 lays out
 * slot content under a modifier, inside a size-constrained box when a size is given. Kind 1
 * forwards its size and wrapped content to SizedSlot.render. invoke takes the composer and the
 * packed changed flags and returns Unit.
 */
package unnamed;

public final class ComposeLambda implements Acceptor {
    public final byte kind;
    public final long size;
    public final Object target;

    public ComposeLambda(long size, Acceptor content, int flags) {
        this.kind = (byte) 1;
        this.size = size;
        this.target = content;
    }

    public ComposeLambda(long size, Modifier modifier) {
        this.kind = (byte) 0;
        this.size = size;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long size = this.size;
        Object target = this.target;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) target;
                Canvas2 canvas = (Canvas2) composer;
                int intValue = (Integer) changed;
                // shouldExecute gets bit 0 and whether bits 0 to 1 differ from 2, and decides
                // whether to compose or skip to the group end.
                if (canvas.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // the packed value 9205357640488583168L means no size is given
                    if (size != 9205357640488583168L) {
                        // Each branch opens a replace group with its own key, which keeps the
                        // sized and unsized contents apart.
                        canvas.startReplaceGroup(-1244013944);
                        // The width and height unpacked from size constrain the modifier before it
                        // becomes the box's modifier.
                        Modifier sized = SizeModifiers.sizeIn(modifier, PackedDpSize.width(size), PackedDpSize.height(size), 0.0f, 0.0f, 12);
                        LayoutPolicy policy = BoxLayouts.measurePolicy(UiConstants.defaultAlignment, false);
                        int keyHash = Long.hashCode(canvas.compoundKeyHash);
                        LocalValues localValues = canvas.currentLocalValues();
                        Modifier materialized = Checks.materialize(canvas, sized);
                        // Node setup runs in this order: reuse or create the node, then set the
                        // policy, local values, key hash and modifier, then compose the children.
                        canvas.startReusableNode();
                        if (canvas.inserting) {
                            canvas.createNode(NodeFactory.instance);
                        } else {
                            canvas.useNode();
                        }
                        Rects.update(UiConstants.measurePolicySetter, canvas, policy);
                        Rects.update(UiConstants.localValuesSetter, canvas, localValues);
                        Rects.update(UiConstants.keyHashSetter, canvas, Integer.valueOf(keyHash));
                        Rects.applyKeyHash(canvas);
                        Rects.update(UiConstants.modifierSetter, canvas, materialized);
                        // Content gets a null modifier here because the modifier is already
                        // applied to the enclosing box.
                        SlotContent.render(null, canvas, 0, 1);
                        // end(true) closes the node and end(false) closes the replace group.
                        canvas.end(true);
                        canvas.end(false);
                    } else {
                        canvas.startReplaceGroup(-1243644858);
                        SlotContent.render(modifier, canvas, 0, 0);
                        canvas.end(false);
                    }
                } else {
                    canvas.skipToGroupEnd();
                }
                return unit;
            default:
                Acceptor content = (Acceptor) target;
                Canvas2 contentCanvas = (Canvas2) composer;
                SizedSlot.render(size, content, contentCanvas, Checks2.updateFlags(1));
                return unit;
        }
    }
}
