// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsScope {
    void set(Object key, Object value);
}
