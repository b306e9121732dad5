package unnamed;

/**
 * A no-argument reference to a ClientController method; kind 20 is speakerRefused(): the
 * loudspeaker request was refused, which VoiceChatAction's speakerRefused body handles.
 */
public final class NullaryFunctionRef extends CallbackBase implements Action {
    public final byte kind;

    public NullaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new VoiceChatAction(0, ClientController.INSTANCE, ClientController.class, "speakerRefused", "speakerRefused()V", 0, kind).invoke();
    }

    @Override
    public Object invoke() {
        return a();
    }
}
