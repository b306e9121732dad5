package unnamed;

public class IntIterator {
}
