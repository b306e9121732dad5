// The invite dialog's header card content (written from ServerInfoLambda).
package unnamed;

public class InviteHeaderLambda implements Acceptor, ComposeSlot {
    public final Invite invite;
    public final String url;
    public final byte kind;

    public InviteHeaderLambda(Invite invite, String url, byte kind) {
        this.invite = invite;
        this.url = url;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        // TODO(D): invite header
        return Unit.INSTANCE;
    }
}
