package unnamed;

public class StreamEvent {
}
