package unnamed;

/** The unit value as ContentLambda names it. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
