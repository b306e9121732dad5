/*
 * Keeps one boolean in a mutable state cell, starting false, and unboxes it on each read.
 */
package unnamed;

public final class FlagHolder implements StateHolder2 {
    public final StateCell flag;

    public FlagHolder() {
        flag = MathUtil.mutableStateOf(Boolean.FALSE);
    }

    public final boolean getFlag() {
        return (Boolean) flag.getValue();
    }
}
