package unnamed;

public class StreamManagerTask {
}
