package unnamed;

/** The unit value as VideoCallViewsKt names it (an effect key that never changes). */
public final class UnitInstance {
    public static final UnitInstance INSTANCE = new UnitInstance();
}
