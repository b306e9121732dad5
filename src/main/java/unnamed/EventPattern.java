package unnamed;

import java.util.List;

/** For one event: the raw settings.ini keys, then the base file names, each in priority order. */
public final class EventPattern {
    public final List rawNames;
    public final List configNames;

    public EventPattern(List rawNames, List configNames) {
        this.rawNames = rawNames;
        this.configNames = configNames;
    }
}
