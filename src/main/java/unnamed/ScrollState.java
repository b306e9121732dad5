/*
 * Keeps a packed two-float offset and an object in orientation, which serves two uses.
 * computeSnapOffset treats orientation as an Orientation (or null) and offset as an accumulated
 * drag vector. readHeaders treats orientation as a LineReader and decreases offset by the length
 * of each line read, collecting name/value pairs until an empty line.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrollState {
    public Object orientation;
    public long offset;
    // Read by SwitchLambda's scroll-by action (direction and the scroll dispatch).
    public boolean reversed;
    public ScrollLayout layout;

    public ScrollState(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    /**
     * Horizontal takes x from the upper 32 bits, and any other orientation takes y from the lower
     * 32 bits; for example, a packed (3, 7) gives 3 when horizontal and 7 when vertical.
     */
    public final float mainAxisComponent(long value) {
        Orientation orientation = (Orientation) this.orientation;
        float component;
        if (orientation == Orientation.Horizontal) {
            component = Float.intBitsToFloat((int) (value >> 32));
        } else {
            component = Float.intBitsToFloat((int) (value & 0xffffffffL));
        }
        return component;
    }

    /**
     * Returns pairs stored flat as name, value, name, value; the loop ends only when an empty line
     * is read.
     */
    public final Headers readHeaders() {
        ArrayList list = new ArrayList(20);
        while (true) {
            LineReader reader = (LineReader) orientation;
            String oldLine = reader.readLine(offset);

            offset -= oldLine.length();

            if (oldLine.length() == 0) {
                String[] nameValues = (String[]) list.toArray(new String[0]);
                return new Headers(nameValues);
            }

            int colon = StringUtils.indexOfChar(oldLine, ':', 1, 4);

            String key;
            // Text before the colon is the name, kept untrimmed, and trimmed text after it is the
            // value; "Host: a" gives "Host" and "a".
            if (colon != -1) {
                int startIndex = colon + 1;
                key = oldLine.substring(0, colon);
                String rawValue = oldLine.substring(startIndex);

                list.add(key);
                list.add(StringUtils.trim(rawValue).toString());
                continue;

            }

            // Lines not split above get an empty name: a leading ':' is dropped from the value,
            // otherwise the whole trimmed line is the value.
            if (oldLine.charAt(0) == ':') {
                key = oldLine.substring(1);

                list.add("");
                list.add(StringUtils.trim(key).toString());
            } else {
                list.add("");
                list.add(StringUtils.trim(oldLine).toString());
            }
        }
    }

    /**
     * Adds the delta into state.offset before testing, so deltas accumulate across calls even when
     * the sentinel is returned. With an Orientation, the main-axis component is moved toward zero
     * by threshold and the cross axis is kept; without one, the result comes from VectorMath
     * helpers applied to the offset and its magnitude.
     */
    public static long computeSnapOffset(ScrollState state, long incomingDelta, float threshold) {
        long newOffset = VectorMath.add(state.offset, incomingDelta);
        state.offset = newOffset;

        float magnitude;
        if (state.orientation == null) {
            magnitude = VectorMath.magnitudeOf(newOffset);
        } else {
            float axisValue = state.mainAxisComponent(newOffset);
            magnitude = Math.abs(axisValue);
        }

        if (magnitude > 0.0F && magnitude >= threshold) {
            if (state.orientation == null) {
                long normalizedVector = VectorMath.normalizeTo(threshold, VectorMath.scale(VectorMath.magnitudeOf(state.offset), state.offset));
                return VectorMath.offsetBy(state.offset, normalizedVector);
            }

            // Example: horizontal, offset (30, 5), threshold 20 gives 30 - 1*20 = 10, so (10, 5)
            // is returned; for x = -30 it gives -10. state.offset itself keeps 30.
            float newAxisComponent = state.mainAxisComponent(state.offset) - Math.signum(state.mainAxisComponent(state.offset)) * threshold;
            float crossAxisComponent = Float.intBitsToFloat((int) (state.orientation == Orientation.Horizontal
                    ? state.offset & 0xffffffffL : state.offset >> 32));

            if (state.orientation == Orientation.Horizontal) {
                return (long) Float.floatToRawIntBits(newAxisComponent) << 32 | Float.floatToRawIntBits(crossAxisComponent) & 0xffffffffL;
            }
            return (long) Float.floatToRawIntBits(crossAxisComponent) << 32 | Float.floatToRawIntBits(newAxisComponent) & 0xffffffffL;
        } else {
            // Both components NaN: no offset.
            return 9205357640488583168L;
        }

    }

    /**
     * Starts at offset 0.
     */
    public ScrollState(Orientation orientation) {
        this(0L, orientation);
    }

    /**
     * Leaves orientation null, which selects the vector-magnitude path in computeSnapOffset.
     */
    public ScrollState() {
    }

}
