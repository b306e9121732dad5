package unnamed;

/** Tag type of the hidden marker view that the edge-to-edge setup adds to the decor view. */
public interface ProbeTag {
}
