// Stand-in for the Compose runtime's State<T> under a renamed name.
package unnamed;

public interface ReadableValue {
    Object getValue();
}
