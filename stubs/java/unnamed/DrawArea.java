// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class DrawArea {
    public SoundLock context;
    public Object size() { return null; }
}
