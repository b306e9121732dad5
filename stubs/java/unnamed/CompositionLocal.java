// Stand-in for the Compose runtime's CompositionLocal / ProvidableCompositionLocal.
package unnamed;

import java.util.function.Supplier;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue instanceof Supplier ? ((Supplier<?>) defaultValue).get() : defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
