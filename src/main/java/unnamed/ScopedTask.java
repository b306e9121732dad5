/*
 * Runs one of six coroutine bodies chosen by the kind byte; invoke first creates a fresh copy of
 * the task for the given scope and continuation, then runs that copy's body. Kind 0 swaps a
 * launched job into an atomic slot. Kind 1 loads picture bytes from a file, a disk cache or HTTP,
 * then names them. Kind 2 runs an action as a blocking call tied to its scope's job, and kinds 3
 * to 5 update call state: the active chat, a share flag and a volume copy. source and state carry
 * each kind's inputs from create to invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class ScopedTask extends SuspendLambdaBase implements Acceptor {
    /**
     * Fixed per instance. create passes it on, so every copy runs the same body as its original.
     */
    public final byte kind;
    public final Object source;
    /**
     * In create, kinds 0 and 2 store the scope receiver here. The other kinds carry their input
     * (request, chat, call state or float array) from the original into each copy.
     */
    public Object state;

    /**
     * The constructor for kind 1: context becomes the source and o the picture request. The
     * request must be an ImageRequest or a URL string; anything else ends in a toast and a null
     * result when run.
     */
    public ScopedTask(Context context, Object o, ContinuationParent parent) {
        super(2, parent);
        this.kind = (byte) 1;
        source = context;
        this.state = o;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope) receiver;
        ContinuationParent parent = (ContinuationParent) continuation;
        // The body always runs on a fresh task from create, never on this one, so this instance
        // can be invoked again. Kinds 0 to 2 return the body's result, while kinds 3 to 5 discard
        // it and return the unit value.
        switch (kind) {
            case 0:
                return ((ScopedTask) create(parent, scope)).invokeSuspend(unit);
            case 1:
                return ((ScopedTask) create(parent, scope)).invokeSuspend(unit);
            case 2:
                return ((ScopedTask) create(parent, scope)).invokeSuspend(unit);
            case 3:
                ((ScopedTask) create(parent, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ScopedTask) create(parent, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ScopedTask) create(parent, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ContinuationParent create(ContinuationParent parent, Object value) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // Kinds 0 and 2 take the receiver as their state, so each run sees the scope it
                // was invoked with.
                ScopedTask task = new ScopedTask((JobSlot) source, parent, (byte) 0);
                task.state = value;
                return task;
            }
            case 1:
                return new ScopedTask((Context) source, this.state, parent);
            case 2: {
                ScopedTask task = new ScopedTask((Action) source, parent, (byte) 2);
                task.state = value;
                return task;
            }
            case 3:
                // Kinds 3, 4 and 5 keep the state captured at construction; only the continuation
                // is new.
                return new ScopedTask((Chat) this.state, (MutableState) source, parent, (byte) 3);
            case 4:
                return new ScopedTask((CallState) this.state, (MutableState) source, parent, (byte) 4);
            default:
                return new ScopedTask((float[]) this.state, (AudioState) source, parent, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            byte kind = this.kind;
            int n = 0;
            Chat chat = null;
            Object result = null;
            switch (kind) {
                case 0: {
                    Checks2.throwOnFailure(outcome);
                    TaskScope scope = (TaskScope) this.state;
                    JobSlot slot = (JobSlot) this.source;
                    // The previous job is taken out and the slot emptied before the launch, so the
                    // new JobSwapTask receives it exactly once.
                    PendingJob previous = (PendingJob) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    LaunchedJob job = Coroutines.launch(scope, null, new JobSwapTask(previous, slot, null, (byte) 1), 3);
                    // The new job is stored only into an empty slot. Success returns true. If
                    // another job got in first the result is false, but a slot seen empty again
                    // after a failed compare-and-set is retried.
                    while (true) {
                        if (current.compareAndSet(null, job)) {
                            n = 1;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return n != 0;
                    }
                }
                case 1: {
                    Checks2.throwOnFailure(outcome);
                    Context context = (Context) this.source;
                    Object request = this.state;
                    context.getClass();
                    Parameter named;
                    if (request instanceof ImageRequest) {
                        ImageRequest imageRequest = (ImageRequest) request;
                        // An ImageRequest reads the file ImageCache maps it to and is named from
                        // its last segment.
                        byte[] bytes = FileBytes.readBytes(ImageCache.fileFor(imageRequest));
                        String last = (String) CollectionUtils.last(imageRequest.segments);
                        String name = StringUtils.substringAfterLast(last, '/', last);
                        named = new Parameter(bytes, name);
                    } else if (request instanceof String) {
                        String url = (String) request;
                        // A URL string is first looked up in the disk cache, when one is set up,
                        // under the SHA-256 hex digest of NicknameLookup.of(url). A miss or a
                        // missing cache falls through to the download.
                        ImageLoaderSetup setup = (ImageLoaderSetup) CachedInstanceProvider.get(context).loader.diskCache.getValue();
                        byte[] bytes;
                        load:
                        {
                            if (setup != null) {
                                BlobCache cache = setup.cache;
                                ByteStrings strings = ByteStrings.DEFAULT;
                                CacheSnapshot found = cache.get(NicknameLookup.of(url).digest("SHA-256").hex());
                                SnapshotHandle handle;
                                if (found != null) {
                                    handle = new SnapshotHandle(found);
                                } else {
                                    handle = null;
                                }
                                if (handle != null) {
                                    try {
                                        CacheSnapshot snapshot = handle.snapshot;
                                        // A closed snapshot is refused. Whether the read succeeds
                                        // or throws, the handle is closed through closeFinally,
                                        // which gets the error if there was one.
                                        if (snapshot.closed) {
                                            throw new IllegalStateException("snapshot is closed");
                                        }
                                        bytes = FileBytes.readBytes(((CachePath) snapshot.entry.cleanFiles.get(1)).toFile());
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            ResourceUtils.closeFinally(handle, e);
                                        }
                                    }
                                    ResourceUtils.closeFinally(handle, null);
                                    // A cache hit leaves the labelled block with bytes set,
                                    // skipping the download.
                                    break load;
                                }
                            }
                            URLConnection connection = new URL(url).openConnection();
                            connection.getClass();
                            HttpURLConnection httpConnection = (HttpURLConnection) connection;
                            // Connecting may take up to 10 seconds and reading up to 20 seconds.
                            // Any status outside 200 to 299, such as 304 or 404, becomes an
                            // IOException.
                            httpConnection.setConnectTimeout(10000);
                            httpConnection.setReadTimeout(20000);
                            ByteArrayOutputStream stream;
                            InputStream inputStream;
                            Throwable e;
                            try {
                                int responseCode = httpConnection.getResponseCode();
                                if (200 > responseCode || responseCode >= 300) {
                                    throw new IOException("the address answered " + httpConnection.getResponseCode());
                                }
                                stream = new ByteArrayOutputStream();
                                inputStream = httpConnection.getInputStream();
                            } catch (Throwable failure) {
                                e = failure;
                                // Every failure path disconnects before rethrowing, and the
                                // success path disconnects once the bytes are copied out.
                                httpConnection.disconnect();
                                throw e;
                            }
                            try {
                                // Reads in 16 KiB chunks and fails once more than 16 MiB
                                // (16,777,216 bytes) is buffered. The check runs after each write,
                                // so up to one chunk beyond the limit is held before the error.
                                byte[] buffer = new byte[16384];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    stream.write(buffer, 0, read);
                                    if (stream.size() > 16777216L) {
                                        throw new IOException("the picture is too big");
                                    }
                                }
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } catch (Throwable rethrown) {
                                    try {
                                        // On a read failure, the stream is closed with the first
                                        // error attached. The connection is then dropped and the
                                        // error rethrown.
                                        ByteListDecoder.closeFinally(inputStream, failure);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        e = closeError;
                                        httpConnection.disconnect();
                                        throw e;
                                    }
                                }
                            }
                            try {
                                inputStream.close();
                                bytes = stream.toByteArray();
                                bytes.getClass();
                            } catch (Throwable failure) {
                                e = failure;
                                httpConnection.disconnect();
                                throw e;
                            }
                            httpConnection.disconnect();
                        }
                        String lastPathSegment = Uri.parse(url).getLastPathSegment();
                        // A URL without a last path segment gives an empty name, which later falls
                        // back to the generated picture name.
                        String name = lastPathSegment == null ? "" : lastPathSegment;
                        named = new Parameter(bytes, name);
                    } else {
                        ToastUtils.show("not a picture");
                        return result;
                    }
                    byte[] data = (byte[]) named.first;
                    String fileName = (String) named.second;
                    ImageTools tools = ImageFormatDetector.tools;
                    // Only bytes in a recognised format become a result. Otherwise a toast is
                    // shown and null is returned.
                    ImageFormat format = ImageFormatDetector.detect(data, false);
                    if (format != null) {
                        // Keeps the part before the last dot, reduced to letters, digits, '-' and
                        // '_' and cut to 60 characters. For example, 'my photo (1).PNG' gives
                        // 'myphoto1'.
                        String base = StringUtils.substringBeforeLast(fileName, '.');
                        StringBuilder builder = new StringBuilder();
                        int length = base.length();
                        // n is still 0 from its declaration and serves as the loop index.
                        for (; n < length; n++) {
                            char charAt = base.charAt(n);
                            if (Character.isLetterOrDigit(charAt) || StringUtils.contains("-_", charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        String cleaned = StringUtils.take(60, builder.toString());
                        // An empty cleaned name is replaced by Ops.withPrefix applied to the
                        // current time in milliseconds and 'picture-'. The file name is the stem,
                        // a dot and the detected format's extension.
                        String stem = (cleaned.length() == 0 ? Ops.withPrefix(System.currentTimeMillis(), "picture-") : cleaned);
                        result = new ImageResult(data, format, Ops.concat(stem, ".", format.extension));
                    } else {
                        ToastUtils.show("not a picture");
                    }
                    return result;
                }
                case 2: {
                    Checks2.throwOnFailure(outcome);
                    lz scopeContext = ((TaskScope) this.state).context();
                    Action action = (Action) this.source;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        } else {
                            BlockingHandle handle = new BlockingHandle();
                            // The handle is registered for completion of the scope's job before
                            // the action starts. An InterruptedException during the run becomes a
                            // CancellationException with it as the cause.
                            handle.registration = Jobs.invokeOnCompletion(Jobs.jobOf(scopeContext), true, handle);

                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long offset = BlockingHandle.STATE_OFFSET;
                                int intVolatile = unsafe.getIntVolatile(handle, offset);
                                // State 0 is confirmed by a compare-and-swap before the action
                                // runs. States 2 and 3 also go on to run it, and any other value
                                // is reported as invalid.
                                if (intVolatile != 0) {
                                    if (intVolatile != 2 && intVolatile != 3) {
                                        BlockingHandle.invalidState(intVolatile);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(handle, offset, intVolatile, 0)) {
                                    continue;
                                }

                                try {
                                    return action.invoke();
                                } finally {
                                    // clearInterrupt runs after the action whether it returns or
                                    // throws.
                                    handle.clearInterrupt();
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 3: {
                    Checks2.throwOnFailure(outcome);
                    // A chat is active only while the page is CHAT. Otherwise activeChat is reset
                    // to null and the call state is left alone.
                    if ((CallPage) ((MutableState) this.source).getValue() == CallPage.CHAT) {
                        chat = (Chat) this.state;
                        result = chat;
                    }
                    ClientController instance = ClientController.instance;
                    ClientController.activeChat = chat;
                    if (result != null) {
                        MutableState2 state = ClientController.state;
                        Object expected;
                        CallState callState;
                        do {
                            Object value;

                            expected = value = state.getValue();
                            // The shown chat is read, so it leaves the unread set. The removal retries until the
                            // compare-and-set succeeds on a fresh
                            // snapshot.
                            callState = (CallState) value;
                        } while (!state.compareAndSet(expected, CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, null, null, SetOperations.minus(callState.openChats, result), null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -4097, 4095)));
                    }
                    return UnitValue.INSTANCE;
                }
                case 4:
                    Checks2.throwOnFailure(outcome);
                    // The flag is turned off only when the captured call state has no share; a
                    // share leaves it untouched.
                    if (((CallState) this.state).audio.share == null) {
                        ((MutableState) this.source).setValue(Boolean.FALSE);
                    }
                    return UnitValue.INSTANCE;
                default:
                    // The float array is an out-parameter: its first element receives the audio
                    // state's current volume.
                    Checks2.throwOnFailure(outcome);
                    ((float[]) this.state)[0] = ((AudioState) this.source).volume;
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Used for kinds 0 and 2, whose state create sets afterwards.
     */
    public ScopedTask(Object source, ContinuationParent parent, byte kind) {
        super(2, parent);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Used for kinds 3 to 5, which carry their state from the start.
     */
    public ScopedTask(Object state, Object source, ContinuationParent parent, byte kind) {
        super(2, parent);
        this.kind = kind;
        this.state = state;
        this.source = source;
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared. The
     * method never returns; its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
