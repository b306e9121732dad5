/*
 * Wraps one int as a key: two keys are equal exactly when their ints match, and the hash is the
 * int times 31, e.g. 62 for 2.
 */
package unnamed;

public final class TargetKey
extends Checks2 {
    public final int value;

    public TargetKey(int n) {
        this.value = n;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TargetKey && ((TargetKey)object).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value) * 31;
    }
}
