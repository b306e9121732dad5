package unnamed;

/** The unit value under the name ContentLambda uses. */
public final class NoValue {
    public static final Object INSTANCE = UnitValue.INSTANCE;
}
