// Stand-in for the composer's Empty marker under another name.
package unnamed;

public abstract class Markers {
    public static final Object EMPTY = ComposerSentinels.EMPTY;
}
