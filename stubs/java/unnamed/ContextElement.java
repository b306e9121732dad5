// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement: an element stored in a context under its key.
package unnamed;

public class ContextElement {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }
}
