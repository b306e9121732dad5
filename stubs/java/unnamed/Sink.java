// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Sink {
    public Sink(byte p0) {}
    protected Sink() {}
}
