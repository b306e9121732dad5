package unnamed;

public class PendingMap {
}
