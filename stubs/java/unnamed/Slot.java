// Stand-in for a composable lambda type ((Composer, Int) -> Unit and its scoped form) under a renamed name.
package unnamed;

public interface Slot {
    Object invoke(Object composer, int changed);

    Object invokeScoped(Object scope, Object composer, Integer changed);
}
