package unnamed;

public class PendingHandler {
}
