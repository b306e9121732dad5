package unnamed;

/**
 * A three-argument reference to a ClientController method; kind 3 is setTalking(IZZ): a client
 * started or stopped talking (id, talking, is a talker), which updateTrackedClient records.
 */
public final class BinaryFunctionRef extends CallbackBase implements ComposeSlot {
    public final byte kind;

    public BinaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clientId, Object talking, Object isTalker) {
        ClientController.updateTrackedClient(((Number) clientId).intValue(), (Boolean) talking, (Boolean) isTalker);
        return UnitValue.INSTANCE;
    }
}
