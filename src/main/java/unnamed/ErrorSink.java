package unnamed;

/** Where a caught error is reported. */
public interface ErrorSink {
    void report(Throwable error);
}
