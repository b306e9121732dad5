package unnamed;

/** A source read in chunks. */
public interface ContentSource {
}
