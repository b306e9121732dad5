package unnamed;

public final class CallbackAction implements Action, Acceptor {

    public final byte kind;
    public final CancelableCallback callback;
    /** Kind 16: the view host's measure block (ServerInfoLambda case 7): its model holder and key values. */
    public final ValueProvider modelHolder;
    public final KeyValues keyValues;

    public CallbackAction(CancelableCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.modelHolder = null;
        this.keyValues = null;
    }

    public CallbackAction(ValueProvider modelHolder, KeyValues keyValues, byte kind) {
        this.kind = kind;
        this.callback = null;
        this.modelHolder = modelHolder;
        this.keyValues = keyValues;
    }

    /** Kind 16 as a measure block: the hosted view measures itself in the view stand-in, so nothing is placed here. */
    @Override
    public final Object invoke(Object scope, Object constraints) {
        return UnitValue.instance;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.instance;
        CancelableCallback callback = this.callback;
        // kind 0 confirms. Every other value cancels.
        switch (kind) {
            case 0:
                callback.onConfirm();
                return unit;
            default:
                callback.onCancel();
                return unit;
        }
    }
}
