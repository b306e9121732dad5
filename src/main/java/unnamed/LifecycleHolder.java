/*
 * Holds a fixed owner and a mutable current value, which starts as null.
 */
package unnamed;

public final class LifecycleHolder implements nm1 {
    public final t5 owner;
    public e9 current;

    public LifecycleHolder(t5 owner) {
        this.owner = owner;
        MathUtils2.INSTANCE.getClass();
    }
}
