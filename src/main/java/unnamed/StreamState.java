package unnamed;

public class StreamState {
}
