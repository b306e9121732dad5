// Stand-in for the task AppHelpers.runInScope hands to its scope: the coroutine context and the block.
package unnamed;

public class li0 {
    public final Object context, block, completion;

    public li0(Object context, Object block, Object completion, byte kind) {
        this.context = context; this.block = block; this.completion = completion;
    }
}
