package unnamed;

/**
 * runInterruptible's thread state: the job's cancellation interrupts the thread while the
 * action runs (state 0 running, 1 finished, 2 interrupting, 3 interrupted).
 */
public final class BlockingHandle implements ChangeListener {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BlockingHandle.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle registration;

    /** The completion handler: the job was cancelled while the action runs. */
    @Override
    public Object f(Object cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) {
                    return UnitValue.INSTANCE;
                }
                invalidState(current);
            }
            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                thread.interrupt();
                state = 3;
                return UnitValue.INSTANCE;
            }
        }
    }

    /** After the action: stops listening and clears an interrupt the cancellation may have left. */
    public final void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    if (registration != null) {
                        registration.dispose();
                    }
                    return;
                }
            } else if (current == 2) {
                Thread.onSpinWait();
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
