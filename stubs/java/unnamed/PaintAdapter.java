// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PaintAdapter {
    public Object paint;
    public PaintAdapter(Object p0) {}
    protected PaintAdapter() {}
    public Object setBlendMode(int p0) { return null; }
    public Object setShader(Object p0) { return null; }
    public Object setStyle(int p0) { return null; }
}
