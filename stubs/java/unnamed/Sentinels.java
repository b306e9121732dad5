// Stand-in for the Compose runtime's Composer.Companion (Empty) and a companion instance, under renamed names.
package unnamed;

public final class Sentinels {
    public static final tl empty = ComposerSentinels.EMPTY;
    public static final Object instance = new Object();
}
