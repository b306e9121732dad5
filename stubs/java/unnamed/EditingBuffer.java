// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class EditingBuffer {
    public Object composingEnd;
    public Object composingStart;
    public Object text;
    public Object setComposition(int p0, int p1) { return null; }
}
