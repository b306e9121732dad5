/*
 * Carries one deferred drawing step as a StateReducer: invoke either positions a MeasuredItem
 * inside a PlacementArea or appends a paragraph's text-selection outline to a PathHolder's path.
 * The kind byte picks the branch and also fixes how both the argument o and the stored target are
 * cast, so callers must pair them or invoke fails with ClassCastException. On completion it
 * returns UnitResult.INSTANCE.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A placement or path operation; kind 0 and 2 place an item at (first, second), kind 1 centres it in a
 * first x second area, any other kind adds the selection path between offsets first and second.
 */
public final class DrawOperation implements StateReducer {
    public final byte kind;
    public final int first;
    public final Object target;
    public final int second;

    /**
     * Always builds kind 1, so first and second act as the width and height of the area the item
     * is centred in.
     */
    public DrawOperation(int first, MeasuredItem target, int second) {
        kind = 1;
        this.first = first;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitResult done = UnitResult.INSTANCE;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MeasuredItem item = (MeasuredItem) target;
                PlacementArea.place((PlacementArea) o, item, first, second);
                return done;
            }
            case 1: {
                MeasuredItem item = (MeasuredItem) target;
                // The offset is half the leftover space: a 100 x 50 area with a 60 x 30 item gives
                // (20, 10); an item wider than the area gets a negative x and overhangs both sides
                // equally.
                PlacementArea.place((PlacementArea) o, item, Rounding.roundToInt((first - item.width) / 2.0F),
                        Rounding.roundToInt((second - item.height) / 2.0F));
                return done;
            }
            case 2: {
                MeasuredItem item = (MeasuredItem) target;
                PlacementArea.place((PlacementArea) o, item, first, second);
                return done;
            }
            default: {
                PathHolder holder = (PathHolder) target;
                ParagraphSlot slot = (ParagraphSlot) o;
                TextParagraph paragraph = slot.paragraph;
                // Both bounds are converted by toLocalIndex before the check, which then runs
                // against the paragraph text length; with length 10, the range 3..10 passes while
                // 4..3 or 0..11 reach the error call.
                int start = slot.toLocalIndex(first);
                int end = slot.toLocalIndex(second);
                CharSequence text = paragraph.text;
                if (start < 0 || start > end || end > text.length()) {
                    int length = text.length();
                    Errors.throwIllegalArgument(new StringBuilder("start(").append(start).append(") or end(")
                            .append(end).append(") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutWrapper layout = paragraph.layout;
                layout.layout.getSelectionPath(start, end, path);
                int topPadding = layout.topPadding;
                // The selection path is shifted down by the layout's top padding, skipped when
                // there is no padding or nothing was selected.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                // packed offset: x = 0, y = the paragraph's top
                long offset = Float.floatToRawIntBits(slot.top) & 0xffffffffL;
                Matrix matrix = new Matrix();
                matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                        Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                // The outline is moved down by slot.top before being appended; addPath adds rather
                // than replaces, so repeated calls collect several selections in holder.path.
                path.transform(matrix);
                holder.path.addPath(path, 0.0F, 0.0F);
                return done;
            }
        }
    }

    /**
     * Unlike the three-argument constructor, kind is taken as given; any value outside 0 to 2
     * routes invoke to the selection-path branch.
     */
    public DrawOperation(Object target, int first, int second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
