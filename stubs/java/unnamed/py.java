// Stand-in for kotlin.coroutines.Continuation (Kotlin name).
package unnamed;

public interface py {
    lz getContext();

    void resumeWith(Object result);
}
