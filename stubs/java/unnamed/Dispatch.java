// Stand-in for kotlinx.coroutines' resumeCancellableWith (static) and, as an object, Compose's
// TextFieldValue (text, packed selection range) - two library names merged into one.
package unnamed;

public class Dispatch {
    public RichText text;
    public long selection;

    public static void resumeCancellable(py continuation, Object result) {
        ContinuationCalls.resumeCancellable(continuation, result);
    }
}
