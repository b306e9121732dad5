package unnamed;

import java.util.Objects;

/**
 * The own permissions the screens need, published in CallState.flags: whether requests are
 * open, and the permissions with the ids 92, 93, 94, 91 and 105.
 */
public final class PermissionsListener {
    public final boolean hasOpenRequests;
    public final boolean permission92, permission93, permission94, permission91, permission105;

    public PermissionsListener(boolean hasOpenRequests, boolean permission92, boolean permission93, boolean permission94,
            boolean permission91, boolean permission105) {
        this.hasOpenRequests = hasOpenRequests;
        this.permission92 = permission92;
        this.permission93 = permission93;
        this.permission94 = permission94;
        this.permission91 = permission91;
        this.permission105 = permission105;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PermissionsListener)) {
            return false;
        }
        PermissionsListener p = (PermissionsListener) o;
        return hasOpenRequests == p.hasOpenRequests && permission92 == p.permission92 && permission93 == p.permission93
                && permission94 == p.permission94 && permission91 == p.permission91 && permission105 == p.permission105;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hasOpenRequests, permission92, permission93, permission94, permission91, permission105);
    }
}
