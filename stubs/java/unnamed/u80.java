// Stand-in for the Compose runtime's ProvidableCompositionLocal under a renamed name: a(v) = provides(v).
package unnamed;

public class u80 extends CompositionLocal {
    public u80(Object defaultValue) {
        super(defaultValue);
    }

    public final ProvidedValue a(Object value) {
        return provides(value);
    }
}
