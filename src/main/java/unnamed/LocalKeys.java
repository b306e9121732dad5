package unnamed;

/** Composition locals of the text field pieces. */
public final class LocalKeys {
    public static final CompositionLocal autoRead = new CompositionLocal(Boolean.FALSE);
    public static final CompositionLocal toggle = new CompositionLocal(null);
}
