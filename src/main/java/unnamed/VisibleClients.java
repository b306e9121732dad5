package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The clients and channels that are shown expanded (their talk state matters to the audio). */
public final class VisibleClients {
    public final List clientIds;
    public final List channelIds;

    public VisibleClients() {
        this(Collections.emptyList(), Collections.emptyList());
    }

    public VisibleClients(List clientIds, List channelIds) {
        this.clientIds = clientIds;
        this.channelIds = channelIds;
    }

    public final boolean isEmpty() {
        return clientIds.isEmpty() && channelIds.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VisibleClients && clientIds.equals(((VisibleClients) o).clientIds)
                && channelIds.equals(((VisibleClients) o).channelIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientIds, channelIds);
    }
}
