// Stand-in for Composer.Empty under a renamed name (and a file helper the callers reach through it).
package unnamed;

public final class Slots {
    public static final tl EMPTY = ComposerSentinels.EMPTY;
    public static final tl Empty = ComposerSentinels.EMPTY;

    /** okio FileSystem.createFile for the disk-cache editor: never reached (the image cache writes its own
     *  entry files), so there is nothing to create here. */
    public static void createFile(Object fileSystem, Slot file) {
    }
}
