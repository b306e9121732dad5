package unnamed;

/** A security level result: the level reached, the level aimed at, and whether work goes on. */
public final class SecurityEvent {
    public final int level;
    public final int target;
    public final boolean running;

    public SecurityEvent(int level, int target, boolean running) {
        this.level = level;
        this.target = target;
        this.running = running;
    }
}
