package unnamed;

public class PendingIds {
}
