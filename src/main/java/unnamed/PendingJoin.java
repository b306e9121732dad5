package unnamed;

public class PendingJoin {
}
