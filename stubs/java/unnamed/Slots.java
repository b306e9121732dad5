// Stand-in for Composer.Empty under a renamed name (and a file helper the callers reach through it).
package unnamed;

public final class Slots {
    public static final tl EMPTY = ComposerSentinels.EMPTY;
    public static final tl Empty = ComposerSentinels.EMPTY;
}
