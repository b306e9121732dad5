// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LineReader {
    public String readLine(long p0) { return null; }
}
