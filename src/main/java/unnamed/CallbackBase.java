package unnamed;

/**
 * Base of the callbacks that name a member of a receiver (a function reference: arity, receiver,
 * owner class, name, signature), and a packed text range (start in the high 32 bits, end low).
 */
public class CallbackBase {
    public final int arity;
    public final Object f;
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final long range;

    public CallbackBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, 0L);
    }

    private CallbackBase(int arity, Object receiver, Class owner, String name, String signature, int flags, long range) {
        this.arity = arity;
        this.f = receiver;
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.range = range;
    }

    public CallbackBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public CallbackBase(long range) {
        this(0, null, null, null, null, 0, range);
    }

    public Object invoke() {
        throw new UnsupportedOperationException(name);
    }

    /** A range is valid when its start is not after its end. */
    public static boolean isValid(long range) {
        return (int) (range >> 32) <= (int) range;
    }
}
