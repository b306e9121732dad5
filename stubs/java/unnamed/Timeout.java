// Stand-in for Okio's Timeout (written from its callers).
package unnamed;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
