package unnamed;

/** A cached value. */
public class ListCache {
    public long value;
}
