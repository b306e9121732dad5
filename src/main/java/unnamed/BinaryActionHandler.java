package unnamed;

/** A two-argument member of the call controller: kind 3 send(chat, text), 4 sendPictures(list, caption), 5 focusAt(x, y). */
public final class BinaryActionHandler extends CallbackBase implements Acceptor, Awaitable {
    public final byte kind;

    public BinaryActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        CallController controller = (CallController) this.target;
        switch (kind) {
            case 3:
                controller.send((ChatKey) first, (String) second);
                break;
            case 4:
                controller.sendPictures((java.util.List) first, (String) second);
                break;
            default:
                controller.focusAt(((Number) first).floatValue(), ((Number) second).floatValue());
        }
        return UnitValue.INSTANCE;
    }
}
