// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FontResolver {
    public Object cache;
    public FontLoader loader;
}
