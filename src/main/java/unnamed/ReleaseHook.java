package unnamed;

/** Released before a shared counter is decremented. */
public interface ReleaseHook {
    void release();
}
