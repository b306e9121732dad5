// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface Node extends NodeScope {
    default Object resolve() { return null; }
}
