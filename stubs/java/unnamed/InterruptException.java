// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class InterruptException {
    public InterruptException(Object p0, byte p1) {}
    protected InterruptException() {}
}
