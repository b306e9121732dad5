package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** Ids of the clients being tracked (clientIds, also snapshot) and of those talking (talkerIds, also members). */
public final class PendingIds {
    public final Set clientIds, snapshot;
    public final Set talkerIds, members;

    public PendingIds() {
        this(Collections.emptySet(), Collections.emptySet());
    }

    public PendingIds(Set clientIds, Set talkerIds) {
        this.clientIds = this.snapshot = clientIds;
        this.talkerIds = this.members = talkerIds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PendingIds && clientIds.equals(((PendingIds) o).clientIds) && talkerIds.equals(((PendingIds) o).talkerIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientIds, talkerIds);
    }
}
