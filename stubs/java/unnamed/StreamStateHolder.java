// Stand-in for a named entry (its name) as a settings switch sees it.
package unnamed;

public interface StreamStateHolder {
    String name();
}
