/*
 * Two-argument function that returns the smaller of two numbers as an Integer, registered as
 * MathUtils min with signature min(II)I; INSTANCE is the shared copy.
 */
package unnamed;

public final class IntMinFunction extends CallbackBase implements Acceptor {
    public static final IntMinFunction INSTANCE;

    static {
        IntMinFunction intMinFunction = new IntMinFunction(2, MathUtils.class, "min", "min(II)I", 1);
        INSTANCE = intMinFunction;
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Acceptor
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments pass through intValue first, so 3.9 and 3 both compare as 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
