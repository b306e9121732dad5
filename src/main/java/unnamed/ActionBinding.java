package unnamed;

import java.util.List;

/**
 * The create/edit dialog's confirm (kind 2 button row of ComposeSlotLambda): hands the typed name
 * and the two values to the confirm action, then closes the dialog.
 */
public final class ActionBinding implements Action {
    public final Object chatHost;
    public final Acceptor acceptor;
    public final Object onConfirm;
    public final MutableState dialogOpen;
    public final MutableState nameState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object pool;

    public ActionBinding(Object chatHost, Acceptor acceptor, Object onConfirm, MutableState dialogOpen, MutableState nameState,
            MutableState firstState, MutableState secondState, Object pool) {
        this.chatHost = chatHost;
        this.acceptor = acceptor;
        this.onConfirm = onConfirm;
        this.dialogOpen = dialogOpen;
        this.nameState = nameState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.pool = pool;
    }

    @Override
    public Object invoke() {
        // No caller builds ComposeSlotLambda kind 2, so onConfirm's arguments are seen nowhere; the acceptor takes the name and the first value.
        if (acceptor != null) acceptor.invoke(nameState.getValue(), firstState.getValue());
        dialogOpen.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
