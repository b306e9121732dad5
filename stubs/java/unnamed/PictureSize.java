// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class PictureSize {
    public PictureSize(int p0, int p1) {}
    protected PictureSize() {}
}
