package unnamed;

/** Where an identity export writes to. */
public interface ActionTarget {
}
