package unnamed;

/** The unit value under the name UiComponents uses. */
public final class Units {
    public static final Object INSTANCE = UnitValue.INSTANCE;
}
