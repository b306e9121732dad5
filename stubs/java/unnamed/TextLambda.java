// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TextLambda {
    public TextLambda(Object p0, byte p1) {}
    public TextLambda(Object p0, int p1, byte p2) {}
    protected TextLambda() {}
}
