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
        // The invite's server address, then its channel when given.
        MaterialViews.text(composer, url != null ? url : invite.address, null, ContentDefaults.Accent, MaterialViews.sp(15));
        ak0 c = (ak0) composer;
        c.startReplaceGroup(-783981727);
        if (invite.channel != null && !invite.channel.isEmpty()) {
            MaterialViews.text(composer, invite.channel, null, ContentDefaults.secondary, MaterialViews.sp(13));
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
