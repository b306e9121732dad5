package unnamed;

/** A one-argument reference to a ClientController method; kind 15 is onPhoneCall(Z) = setPhoneCallActive. */
public final class UnaryFunctionRef extends CallbackBase implements ChangeListener {
    public final byte kind;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        ClientController.setPhoneCallActive((Boolean) arg);
        return UnitValue.INSTANCE;
    }
}
