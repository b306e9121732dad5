// Stand-in for Kotlin's Function2 as one composable lambda implements it.
package unnamed;

public interface BiCallback {
    Object invoke(Object a, Object b);
}
