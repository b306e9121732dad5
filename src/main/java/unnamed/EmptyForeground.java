package unnamed;

/** A text foreground that draws nothing. */
public interface EmptyForeground extends TextForeground {
    EmptyForeground INSTANCE = new EmptyForeground() {
    };
}
