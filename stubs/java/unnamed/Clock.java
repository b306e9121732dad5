// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Clock {
    public Object elapsed(long p0) { return null; }
}
