package unnamed;

/** The window strategy, picked once per process. */
public final class WindowHelper {
    public static WindowStrategy strategy;
}
