/*
 * Value wrapper around one packed int of keyboard modifier state; equality, hash and text form all
 * come from that int. For example, new PointerKeyboardModifiers(5) prints as
 * PointerKeyboardModifiers(packedValue=5).
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerKeyboardModifiers) {
            return packedValue == ((PointerKeyboardModifiers) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PointerKeyboardModifiers(packedValue=");
        builder.append(packedValue);
        builder.append(')');
        return builder.toString();
    }
}
