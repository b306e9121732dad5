// Stand-in for the Compose runtime's StaticValueHolder (a composition local's fixed value).
package unnamed;

public class StaticValue {
    public final Object value;

    public StaticValue(Object value) {
        this.value = value;
    }
}
