package unnamed;

public class ForegroundTracker {
}
