package unnamed;

/** Kind of list a confirmation names; number picks the plural text. */
public class ListenTarget {
    public final int number;

    public ListenTarget(int number) {
        this.number = number;
    }
}
