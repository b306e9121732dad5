package unnamed;

import java.util.ArrayList;

/** Restart block of UiComponents.errorList. */
public final class ErrorListBlock implements Acceptor {
    public final Action getUiState;
    public final ArrayList expandedMessages;
    public final Action setContent;
    public final Action onDismiss;
    public final int changed;
    public final byte kind;

    public ErrorListBlock(Action getUiState, ArrayList expandedMessages, Action setContent, Action onDismiss, int changed, byte kind) {
        this.getUiState = getUiState;
        this.expandedMessages = expandedMessages;
        this.setContent = setContent;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiComponents.errorList(getUiState, expandedMessages, setContent, onDismiss, (Canvas2) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
