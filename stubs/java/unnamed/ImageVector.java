// Stand-in for Compose ImageVector under another name (VectorImage is the implementation).
package unnamed;

public interface ImageVector {
}
