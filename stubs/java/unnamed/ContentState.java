// Stand-in for the Compose runtime's State<T> under a renamed name (see ValueHolder).
package unnamed;

public interface ContentState {
    Object getValue();
}
