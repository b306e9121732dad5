// Stand-in for Okio's Buffer as an HTTP response body reads into it (written from its callers).
package unnamed;

public class DataBuffer extends Buffer {
}
