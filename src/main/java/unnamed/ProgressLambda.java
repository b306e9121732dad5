// Restart block (composer, changed) of SettingsComponents.ProgressIndicator.
package unnamed;

public final class ProgressLambda implements Acceptor {
    public final ContentLambda content;
    public final int changed;
    public final byte kind;

    public ProgressLambda(ContentLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SettingsComponents.ProgressIndicator(content, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return mo2.a;
    }
}
