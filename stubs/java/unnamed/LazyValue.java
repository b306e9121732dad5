// Stand-in for kotlin.Lazy (SafeLazy and LazyHolder are the implementations).
package unnamed;

public interface LazyValue {
    Object getValue();
}
