package unnamed;

import java.util.Set;

/** What the settings show of the active sound pack. */
public final class SoundSnapshot {
    public final String name;
    public final int soundCount;
    public final int eventCount;
    public final Set events;

    public SoundSnapshot(String name, int soundCount, int eventCount, Set events) {
        this.name = name;
        this.soundCount = soundCount;
        this.eventCount = eventCount;
        this.events = events;
    }
}
