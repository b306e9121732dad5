// Stand-in for the Compose runtime's Composer.Companion under another renamed name.
package unnamed;

public final class Remembered {
    public static final tl empty = ComposerSentinels.EMPTY;
}
