package unnamed;

public class PendingWork {
}
