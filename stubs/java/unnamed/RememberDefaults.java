// Stand-in for the Compose runtime's Composer.Companion under another renamed name.
package unnamed;

public final class RememberDefaults {
    public static final tl EMPTY = ComposerSentinels.EMPTY;
}
