package unnamed;

/** The powers that decide which groups a client may be given. */
public class LevelLimits {
    public final int level;
    public final int subLevel;

    public LevelLimits(int level, int subLevel) {
        this.level = level;
        this.subLevel = subLevel;
    }
}
