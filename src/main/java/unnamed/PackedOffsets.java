package unnamed;

public abstract class PackedOffsets {
    // The offset table a drag's velocity is read against (SwitchLambda).
    public static final OffsetTable DEFAULT = new OffsetTable();

    /**
     * The two kinds differ only in the final byte argument, 0 here and 1 in secondaryKind.
     */
    public static final OffsetKind defaultKind = new OffsetKind(3, null, (byte) 0);

    public static final OffsetKind secondaryKind = new OffsetKind(3, null, (byte) 1);

    public static Modifier withRouter(Modifier modifier, QuantityFormatter quantityFormatter, AnchorStrategy anchorStrategy, boolean routerFlag, ImageSource imageSource, boolean sourceFlag, ComposeSlot composeSlot, boolean trailingFlag, int defaultsMask) {
        // Bits 0x8 and 0x80 of the mask replace the image source and the trailing flag with their defaults.
        ImageSource source = (defaultsMask & 8) != 0 ? null : imageSource;
        // Mask bits other than 0x8 and 0x80 have no effect here.
        boolean trailing = (defaultsMask & 128) != 0 ? false : trailingFlag;
        // The router always gets defaultKind, whatever the arguments.
        RouterModifier callbackRouter = new RouterModifier(quantityFormatter, anchorStrategy, routerFlag, source, sourceFlag, defaultKind, composeSlot, trailing);
        return modifier.then(callbackRouter);
    }

    // Replaces NaN components of a packed offset with zero.
    public static final long withoutNaN(long packed) {
        float x = OffsetBits.getX(packed);
        if (Float.isNaN(x)) {
            x = 0.0f;
        }
        float y = OffsetBits.getY(packed);
        if (Float.isNaN(y)) {
            y = 0.0f;
        }
        // Finite values and infinities are kept as they are, so (NaN, 2.5) becomes (0, 2.5).
        return Checks2.pack(x, y);
    }
}
