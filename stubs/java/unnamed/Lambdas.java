// Stand-in for Compose's composableLambda (ComposableLambdas, B) and the default arrangements.
package unnamed;

public final class Lambdas {
    public static final Object columnArrangement = Composables.ColumnTop;
    public static final Object rowArrangement = Composables.RowStart;

    public static ComposableBlock composable(int key, Object block, Object composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
