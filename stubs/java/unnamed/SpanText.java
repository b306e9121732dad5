// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SpanText {
    public SpanText(byte p0) {}
    protected SpanText() {}
}
