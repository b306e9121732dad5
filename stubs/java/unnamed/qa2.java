// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (Kotlin name); MutableState2 is the implementation.
package unnamed;

public interface qa2 {
    Object getValue();

    void setValue(Object value);

    boolean h(Object expect, Object update);
}
