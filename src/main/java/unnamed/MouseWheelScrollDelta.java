/*
 * Immutable scroll delta paired with the time it happened; deltas merge through plus, and value
 * equality uses Timestamped's comparison.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta mouseWheelScrollDelta) {
        // Values add through Timestamped.plus and the later time is kept, so deltas at 100 ms and
        // 250 ms merge into one at 250 ms.
        return new MouseWheelScrollDelta(Timestamped.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        // Values are compared with Timestamped.isEqual, not raw ==, while the times must match
        // exactly.
        if (!Timestamped.isEqual(this.value, mouseWheelScrollDelta.value) || this.timeMillis != mouseWheelScrollDelta.timeMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1237 is the hash of the constant shouldApplyImmediately=false
        return (Long.hashCode(this.timeMillis) + (Long.hashCode(this.value) * 31)) * 31 + 1237;
    }

    public final String toString() {
        // The value is shown in Timestamped's format, not as a raw long.
        String formatted = Timestamped.format(this.value);
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append(formatted);
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=false");
        sb.append(")");
        return sb.toString();
    }
}
