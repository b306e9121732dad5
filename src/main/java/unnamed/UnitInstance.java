package unnamed;

/** The unit value under the name VideoCallViewsKt uses for effect keys. */
public final class UnitInstance {
    public static final Object INSTANCE = UnitValue.INSTANCE;
}
