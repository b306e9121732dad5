/*
 * A two-argument callback whose constructor fixes its kind. Kind 0 renders a PaintedBox with the
 * stored painter and modifier and ignores the second argument. Kind 1 draws an icon with the
 * stored image and label, and reads the second argument as an Integer flag word.
 */
package unnamed;

public final class ComposeLambda2 implements Acceptor {
    public final byte kind;
    public final Object subject;
    public final Object extra;
    public final long color;

    public ComposeLambda2(ContentPainter subject, UiModifier extra, long color, int flags) {
        this.kind = 0;
        this.subject = subject;
        this.extra = extra;
        this.color = color;
    }

    public ComposeLambda2(VectorImage subject, String extra, long color) {
        this.kind = 1;
        this.subject = subject;
        this.extra = extra;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Canvas2 canvas2 = (Canvas2) obj;
                // This branch passes updateChangedFlags(1) whatever flags value was given to the
                // constructor.
                PaintedBox.render((ContentPainter) this.subject, (UiModifier) this.extra, this.color, canvas2, Checks2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Canvas2 canvas22 = (Canvas2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits matter here: 2 gives shouldExecute(0, false) and 3 gives
                // shouldExecute(1, true). When the call returns false, the group is skipped and
                // nothing is drawn.
                if (canvas22.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The icon is drawn 22 units in size on the empty modifier, in the stored
                    // color, with fixed flag values 384 and 0.
                    Icons.icon((VectorImage) this.subject, (String) this.extra, Sizes.size(EmptyModifier.instance, 22.0f), this.color, canvas22, 384, 0);
                } else {
                    canvas22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
