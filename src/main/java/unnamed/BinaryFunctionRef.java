package unnamed;

/**
 * A three-argument reference to a ClientController method; kind 3 is setTalking(IZZ): a client
 * started or stopped talking (id, talking, whisper), which updateTrackedClient records.
 */
public final class BinaryFunctionRef extends CallbackBase implements ComposeSlot {
    public final byte kind;

    public BinaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clientId, Object talking, Object whisper) {
        // Whispers are shown from the pending ids elsewhere, so they don't mark a talker here.
        ClientController.updateTrackedClient(((Number) clientId).intValue(), (Boolean) talking, false);
        return UnitValue.INSTANCE;
    }
}
