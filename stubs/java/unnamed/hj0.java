// Stand-in for kotlin.jvm.functions.Function2 (invoke is e(Object, Object)).
package unnamed;

public interface hj0 {
    Object e(Object first, Object second);
}
