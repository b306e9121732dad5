// Stand-in for the Compose runtime's Composer.Companion under another renamed name.
package unnamed;

public final class Composers {
    public static final tl Empty = ComposerSentinels.EMPTY;
}
