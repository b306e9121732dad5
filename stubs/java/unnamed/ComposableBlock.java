// Stand-in for the Compose runtime's ComposableLambdaImpl under another renamed name (see wt).
package unnamed;

public class ComposableBlock extends wt {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
