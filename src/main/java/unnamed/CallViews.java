package unnamed;

public class CallViews {
}
