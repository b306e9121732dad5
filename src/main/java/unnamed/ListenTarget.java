package unnamed;

public class ListenTarget {
}
