// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface j90 {
    default void apply(k90 p0) {  }
}
