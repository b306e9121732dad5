// Stand-in for the field offset of a dispatched continuation's pending state (DispatchedResumer._state).
package unnamed;

public final class StateOffsets {
    public static final long RESULT;

    static {
        try {
            RESULT = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedResumer.class.getDeclaredField("_state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
