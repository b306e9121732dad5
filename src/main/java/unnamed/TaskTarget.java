package unnamed;

/** Something that handles a queued TaskInput on its own thread. */
public interface TaskTarget {
    void handleTask(TaskInput input);
}
