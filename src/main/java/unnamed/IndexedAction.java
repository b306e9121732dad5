package unnamed;

public class IndexedAction {
}
