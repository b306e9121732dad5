package unnamed;

/** How a TaskRunner runs its action. */
public interface RunMode {
}
