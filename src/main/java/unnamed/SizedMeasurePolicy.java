/*
 * Wraps another IntMeasurable. All intrinsic size queries and getData pass straight to the
 * delegate. measure asks the delegate for one intrinsic dimension along the chosen axis and packs
 * it with the incoming constraint bound into a MeasuredSize. kind picks which family of axis and
 * mode enums the stored Enum fields are cast to, and it is forwarded as the MeasuredSize tag.
 */
package unnamed;

public final class SizedMeasurePolicy implements IntMeasurable {
    /**
     * Selects the enum family for measure: 0 uses AxisKind and SizeMode, 1 the V2 types, and any
     * other value the V3 types. The byte handed to MeasuredSize is 0, 1 or 2 to match. If kind
     * does not match the actual enum classes, measure throws ClassCastException.
     */
    public final byte kind;
    public final IntMeasurable delegate;
    /**
     * Compared only against the family's Max constant; every other value selects the minimum
     * intrinsic.
     */
    public final Enum sizeMode;
    /**
     * Width measures horizontally; any other value takes the height branch.
     */
    public final Enum axis;

    public SizedMeasurePolicy(IntMeasurable delegate, Enum sizeMode, Enum axis, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.sizeMode = sizeMode;
        this.axis = axis;
    }

    @Override
    public final int minIntrinsicWidth(int height) {

        // Each kind returns the same delegate value, so kind matters only in measure.
        switch (this.kind) {
            case 0:
                return this.delegate.minIntrinsicWidth(height);
            case 1:
                return this.delegate.minIntrinsicWidth(height);
            default:
                return this.delegate.minIntrinsicWidth(height);
        }

    }

    @Override
    public final int maxIntrinsicWidth(int height) {

        switch (this.kind) {
            case 0:
                return this.delegate.maxIntrinsicWidth(height);
            case 1:
                return this.delegate.maxIntrinsicWidth(height);
            default:
                return this.delegate.maxIntrinsicWidth(height);
        }

    }

    @Override
    public final int minIntrinsicHeight(int width) {

        switch (this.kind) {
            case 0:
                return this.delegate.minIntrinsicHeight(width);
            case 1:
                return this.delegate.minIntrinsicHeight(width);
            default:
                return this.delegate.minIntrinsicHeight(width);
        }

    }

    @Override
    public final Bounds measure(long constraints) {
        // All three branches compute the same way and differ only in the enum types and the tag.
        byte kind = this.kind;
        Enum sizeMode = this.sizeMode;
        Enum axis = this.axis;
        IntMeasurable delegate = this.delegate;

        switch (kind) {
            case 0: {
                AxisKind axisKind = (AxisKind) axis;
                SizeMode mode = (SizeMode) sizeMode;
                AxisKind widthAxis = AxisKind.Width;
                SizeMode maxMode = SizeMode.Max;
                // Width example: Max mode with constraint width 200, where delegate
                // maxIntrinsicWidth(200) returns 150, gives MeasuredSize(150, 200, 0). Without a
                // width bound the second argument becomes 32767, while the intrinsic query still
                // receives ConstraintBits.width(constraints). The height case swaps the order:
                // bound first, intrinsic height second.
                Bounds sizedPlaceable = axisKind == widthAxis ? new MeasuredSize(
                        mode == maxMode
                                ? delegate.maxIntrinsicWidth(ConstraintBits.width(constraints))
                                : delegate.minIntrinsicWidth(ConstraintBits.width(constraints)),
                        !ConstraintBits.hasWidth(constraints) ? 32767 : ConstraintBits.width(constraints),
                        (byte) 0
                ) : new MeasuredSize(
                        !ConstraintBits.hasHeight(constraints) ? 32767 : ConstraintBits.height(constraints),
                        mode == maxMode
                                ? delegate.maxIntrinsicHeight(ConstraintBits.height(constraints))
                                : delegate.minIntrinsicHeight(ConstraintBits.height(constraints)),
                        (byte) 0
                );
                return sizedPlaceable;
            }
            case 1: {
                // These casts run before the axis check, so both fields must be V2 types whenever
                // kind is 1.
                AxisKindV2 axisKind2 = (AxisKindV2) axis;
                SizeModeV2 mode2 = (SizeModeV2) sizeMode;
                AxisKindV2 widthAxisV2 = AxisKindV2.Width;
                SizeModeV2 maxModeV2 = SizeModeV2.Max;
                Bounds sizedPlaceable = axisKind2 == widthAxisV2 ? new MeasuredSize(
                        mode2 == maxModeV2
                                ? delegate.maxIntrinsicWidth(ConstraintBits.width(constraints))
                                : delegate.minIntrinsicWidth(ConstraintBits.width(constraints)),
                        !ConstraintBits.hasWidth(constraints) ? 32767 : ConstraintBits.width(constraints),
                        (byte) 1
                ) : new MeasuredSize(
                        !ConstraintBits.hasHeight(constraints) ? 32767 : ConstraintBits.height(constraints),
                        mode2 == maxModeV2
                                ? delegate.maxIntrinsicHeight(ConstraintBits.height(constraints))
                                : delegate.minIntrinsicHeight(ConstraintBits.height(constraints)),
                        (byte) 1
                );
                return sizedPlaceable;
            }
            default: {
                AxisKindV3 axisKind3 = (AxisKindV3) axis;
                SizeModeV3 mode3 = (SizeModeV3) sizeMode;
                AxisKindV3 widthAxisV3 = AxisKindV3.Width;
                SizeModeV3 maxModeV3 = SizeModeV3.Max;
                // Reached for any kind other than 0 or 1, such as 2 or 7, and the result is still
                // tagged 2.
                Bounds sizedPlaceable = axisKind3 == widthAxisV3 ? new MeasuredSize(
                        mode3 == maxModeV3
                                ? delegate.maxIntrinsicWidth(ConstraintBits.width(constraints))
                                : delegate.minIntrinsicWidth(ConstraintBits.width(constraints)),
                        !ConstraintBits.hasWidth(constraints) ? 32767 : ConstraintBits.width(constraints),
                        (byte) 2
                ) : new MeasuredSize(
                        !ConstraintBits.hasHeight(constraints) ? 32767 : ConstraintBits.height(constraints),
                        mode3 == maxModeV3
                                ? delegate.maxIntrinsicHeight(ConstraintBits.height(constraints))
                                : delegate.minIntrinsicHeight(ConstraintBits.height(constraints)),
                        (byte) 2
                );
                return sizedPlaceable;
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {

        switch (this.kind) {
            case 0:
                return this.delegate.maxIntrinsicHeight(width);
            case 1:
                return this.delegate.maxIntrinsicHeight(width);
            default:
                return this.delegate.maxIntrinsicHeight(width);
        }

    }

    @Override
    public final Object getData() {

        // getData also ignores kind.
        switch (this.kind) {
            case 0:
                return this.delegate.getData();
            case 1:
                return this.delegate.getData();
            default:
                return this.delegate.getData();
        }

    }
}
