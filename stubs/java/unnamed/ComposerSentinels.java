// Stand-in for the Compose runtime's Composer.Companion (the Empty sentinel).
package unnamed;

public final class ComposerSentinels {
    public static final tl EMPTY = new tl();
    public static final tl Empty = EMPTY;
}
