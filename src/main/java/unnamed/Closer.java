package unnamed;

/** Something DispatchRunnable closes when the text action mode can't be started. */
public interface Closer {
    void close();
}
