/*
 * Callback that takes two Float arguments, stores them in the holder's first and second state
 * values, and also keeps the first in the shared FloatBox.
 */
package unnamed;

public final class PositionSetter implements Acceptor {
    public final byte kind;
    public final Holder target;
    public final FloatBox position;

    public PositionSetter(Holder target, FloatBox position, byte kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object accept(Object first, Object second) {
        byte kind = this.kind;
        Holder target = this.target;
        // Both arguments are unboxed before the switch, so a null or non-Float argument throws
        // before any state changes.
        float firstValue = ((Float) first).floatValue();
        float secondValue = ((Float) second).floatValue();

        switch (kind) {
            case 0:
                target.state.first.set(firstValue);
                target.state.second.set(secondValue);
                this.position.value = firstValue;
                break;
            default:
                target.state.first.set(firstValue);
                target.state.second.set(secondValue);
                this.position.value = firstValue;
        }

        return NoResult.INSTANCE;
    }
}
