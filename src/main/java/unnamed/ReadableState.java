package unnamed;

public class ReadableState {
}
