package unnamed;

public class LogFormat {
}
