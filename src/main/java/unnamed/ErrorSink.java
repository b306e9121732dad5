package unnamed;

public class ErrorSink {
}
