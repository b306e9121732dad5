// Stand-in for the Compose runtime's Snapshot as a derived state sees it (id and hash of its reads).
package unnamed;

public interface ComputeContext {
    long stamp();

    int hash();
}
