// Stand-in for kotlin.coroutines.Continuation under another name (context typed as ExecutionContext).
package unnamed;

public interface ContinuationParent extends py {
    @Override
    ExecutionContext getContext();
}
