// Restart block (composer, changed) of ConnectionScreen.ConnectScreen (kind 16).
package unnamed;

public final class IntArgLambda implements Acceptor {
    public final int changed;
    public final byte kind;

    public IntArgLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ConnectionScreen.ConnectScreen(Checks2.updateChangedFlags(changed | 1), (Canvas2) composer);
        return mo2.a;
    }
}
