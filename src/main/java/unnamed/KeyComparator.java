package unnamed;

public class KeyComparator {
}
