package unnamed;

/** Wraps a source into a Binding with the default key table. */
public interface BindingFactory {
    Binding wrap(BindingSource source);
}
