// Stand-in for a Compose UI measure policy type (GroupPolicy is the one implementation).
package unnamed;

public interface RowPolicy {
}
