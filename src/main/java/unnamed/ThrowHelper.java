/*
 * Static helpers that throw every time they are called: most of them build the message by
 * appending their arguments to a prefix with StringBuilder, and throwIo throws a checked
 * IOException without declaring it. Instances also serve as small implementations of three
 * callback interfaces: a signal handler, a binding factory that always uses the default key table,
 * and a double mapper that returns its input unchanged.
 */
package unnamed;

import io.github.syratia.pocketts.MainActivity;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelper
implements SignalListener,
BindingFactory,
DoubleMapper {
    public final byte kind;

    public ThrowHelper(byte kind) {
        this.kind = kind;
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalState(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * A null object makes toString throw NullPointerException before the IllegalStateException is
     * built.
     */
    public static void throwWithObject(Object object) {
        throw new IllegalStateException(object.toString());
    }

    /**
     * Unlike throwWithObject, a null object is simply appended as the text null.
     */
    public static void throwPrefixed(Object object, String string) {
        throw new IllegalStateException(new StringBuilder(string).append(object).toString());
    }

    public static void throwChecked(String string) throws ValidationException {
        throw new ValidationException(string);
    }

    public static void throwIllegalArgument(String string, Object object, Object object2) {
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append(object2).toString());
    }

    public static void throwIllegalStateMulti(String string, Object object, Object object2, Object object3, Object object4) {
        throw new IllegalStateException(new StringBuilder(string).append(object).append(object2).append(object3).append(object4).toString());
    }

    /**
     * The cause is kept, so the stack trace shows the original throwable under the prefixed
     * message.
     */
    public static void throwRuntime(String string, Object object, Throwable throwable) {
        throw new RuntimeException(new StringBuilder(string).append(object).toString(), throwable);
    }

    public static void throwIllegalStateWith(Object object, String string) {
        throw new IllegalStateException(new StringBuilder(string).append(object).toString());
    }

    public static void throwNoSuchElement(String string) {
        throw new NoSuchElementException(string);
    }

    public static void throwIo(Object object, String string) {
        // The IOException reaches callers unchanged even though neither this method nor they
        // declare it.
        ThrowHelper.<RuntimeException>sneakyThrow(new IOException(new StringBuilder(string).append(object).toString()));
    }

    @Override
    public final void onSignal(Object object) {
        MainActivity activity = MainActivity.instance;
    }

    @Override
    public final Binding wrap(BindingSource source) {
        // Every binding from this factory pairs the given source with DefaultKeys.DEFAULT_TABLE.
        return new Binding(source, DefaultKeys.DEFAULT_TABLE);
    }

    @Override
    public final double identity(double d) {
        return d;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and erased at runtime, so the cast
        // checks nothing and the throwable is thrown exactly as it was passed in.
        throw (T) throwable;
    }
}
