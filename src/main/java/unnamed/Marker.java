package unnamed;

// The composer's empty-slot sentinel under another name
public interface Marker {
    tl EMPTY = ComposerSentinels.EMPTY;
}
