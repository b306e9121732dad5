package unnamed;

public class FrozenListIterator {
}
