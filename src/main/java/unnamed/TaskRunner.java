package unnamed;

/** Runs an action in a given mode. */
public interface TaskRunner {
    Object runWith(Action action, RunMode mode, nw0 param);
}
