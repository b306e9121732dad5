package unnamed;

import android.content.res.Resources;

/**
 * Small blocks by kind: 1 the identity upgrade's stop check (never stops), 12 the shared settings
 * holder's value, 16 whether the connection screen uses its compact layout (small screens), 17
 * dismisses the invite dialog.
 */
public final class SecurityLevelFilter implements Callback0 {
    public final byte kind;

    public SecurityLevelFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Boolean.FALSE;
            case 16:
                return Resources.getSystem().getConfiguration().screenHeightDp < 560;
            case 17:
                ConnectionScreen.pendingTeamSpeakLink.setValue(null);
                return UnitValue.INSTANCE;
            default:
                return null;
        }
    }
}
