/*
 * Listens for value events and sets matched once any value is the same reference as target;
 * nothing here resets it.
 */
package unnamed;

public final class TargetMatchListener implements ValueListener {
    public final TargetKey target;
    public boolean matched;

    public TargetMatchListener (TargetKey target) {
        this.target = target;
    }

    @Override
    public final void onEvent(ValueSource source, Object value) {
        if (value == target) matched = true;
    }
}
