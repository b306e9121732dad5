package unnamed;

public class LogWriter {
}
