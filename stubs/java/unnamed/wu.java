// Stand-in for the Compose runtime's Composer.Companion under another renamed name.
package unnamed;

public final class wu {
    public static final tl a = ComposerSentinels.EMPTY;
}
