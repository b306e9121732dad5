// Restart block of VideoCallViewsKt.ChipButton.
package unnamed;

public class ChipArgs implements Acceptor {
    public final Action onClick;
    public final int changed;

    public ChipArgs(Action onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        VideoCallViewsKt.ChipButton(onClick, (ComposerImpl) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
