package unnamed;

/** A one-argument reference to a ClientController method; kind 15 is onPhoneCall(Z): setPhoneCallActive and MemberCallback kind 15. */
public final class UnaryFunctionRef extends CallbackBase implements ChangeListener {
    public final byte kind;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        ClientController.setPhoneCallActive((Boolean) arg);
        // The same reference as MemberCallback kind 15: mutes for the call and restores afterwards.
        new MemberCallback(arity, target, owner, name, signature, flags, (byte) 15).invoke(arg);
        return UnitValue.INSTANCE;
    }
}
