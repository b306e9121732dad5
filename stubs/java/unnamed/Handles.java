// Stand-in for kotlinx.coroutines.NonDisposableHandle.
package unnamed;

public final class Handles {
    public static final ChildHandle NONE = () -> { };
}
