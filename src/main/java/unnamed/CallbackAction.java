package unnamed;

public final class CallbackAction implements Action {

    public final byte kind;
    public final CancelableCallback callback;

    public CallbackAction(CancelableCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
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
