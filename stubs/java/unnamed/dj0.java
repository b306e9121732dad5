// Stand-in for kotlin.jvm.functions.Function1 (invoke is f(Object)).
package unnamed;

public interface dj0 {
    Object f(Object arg);
}
