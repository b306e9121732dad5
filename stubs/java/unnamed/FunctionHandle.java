// Stand-in for kotlin.reflect.KFunction: what a function reference (MethodReference) is cast to.
package unnamed;

public interface FunctionHandle {
}
