// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface DrawModifier {
}
