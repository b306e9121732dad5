package unnamed;

public class GroupTracker {
}
