package unnamed;

public class CallState {
}
