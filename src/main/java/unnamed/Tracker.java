package unnamed;

// Counts the pictures of one send job
public final class Tracker {
    public int count;
}
