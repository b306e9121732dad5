// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface ValueListener {
    default void onEvent(ValueSource p0, Object p1) {  }
}
