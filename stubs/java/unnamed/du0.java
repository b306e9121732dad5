// Stand-in for the Kotlin coroutine created unintercepted from a suspend block (with a context).
package unnamed;

public class du0 extends cu0 {
    final lz context;

    public du0(py completion, lz context, hj0 block, Object receiver) { super(completion, receiver, block); this.context = context; }

    @Override public lz getContext() { return context; }
}
