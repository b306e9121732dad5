// Stand-in for the Kotlin coroutine created unintercepted from a suspend block (empty context): the first
// resume runs block(receiver, completion).
package unnamed;

public class cu0 implements py {
    final py completion;
    final Object receiver;
    final hj0 block;

    public cu0(py completion, Object receiver, hj0 block) { this.completion = completion; this.receiver = receiver; this.block = block; }

    @Override public lz getContext() { return completion.getContext(); }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof FailedResult) { completion.resumeWith(result); return; }
        Object r = block.e(receiver, completion);
        if (r != CoroutineSingletons.COROUTINE_SUSPENDED) completion.resumeWith(r);
    }
}
