// Stand-in for the Compose runtime's Composer.Companion under another renamed name.
package unnamed;

public final class ComposerEmpty {
    public static final tl EMPTY = ComposerSentinels.EMPTY;
}
