// Restart block (composer, changed) of SettingsComponents.ShowCaption.
package unnamed;

public final class CaptionLambda implements Acceptor {
    public final String text;
    public final int changed;
    public final byte kind;

    public CaptionLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SettingsComponents.ShowCaption(text, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return mo2.a;
    }
}
