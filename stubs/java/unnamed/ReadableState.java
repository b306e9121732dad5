// Stand-in for the Compose runtime's State<T> under a renamed name (MutableState extends it).
package unnamed;

public interface ReadableState {
    Object getValue();
}
