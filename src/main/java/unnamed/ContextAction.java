package unnamed;

import android.content.Context;

/** Actions that need a context (kind 0: open a server or invite link typed or pasted by the user). */
public final class ContextAction implements ChangeListener {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        ConnectionScreen.openTeamSpeakLink(context, (String) link);
        return UnitValue.INSTANCE;
    }
}
