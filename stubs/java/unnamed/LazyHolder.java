// Stand-in for kotlin's lazy { } holder (synchronized; kind kept for the callers' constructor).
package unnamed;

public final class LazyHolder implements LazyValue {
    private final SafeLazy lazy;
    public final byte kind;

    public LazyHolder(Object initializer) {
        this(initializer, (byte) 0);
    }

    public LazyHolder(Object initializer, byte kind) {
        this.lazy = new SafeLazy((Action) initializer);
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
