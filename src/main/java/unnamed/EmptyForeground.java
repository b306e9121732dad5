package unnamed;

/** Text foreground of no colour. */
public final class EmptyForeground {
    public static final Object INSTANCE = new Object();
}
