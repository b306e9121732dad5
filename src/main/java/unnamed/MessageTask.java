/*
 * Two-argument callback that uses message and flags in one of two ways chosen by constructor. The
 * three-argument form (kind 0, its int unused) starts Coroutines.launch with the builder. The
 * two-argument form (kind 1) draws the message through Painter2.draw when builder.guard allows it,
 * and otherwise calls builder.release().
 */
package unnamed;

public final class MessageTask implements Acceptor {
    public final long flags;
    public final String message;
    public final byte kind;

    public MessageTask(long flags, String message, int ignored) {
        kind = 0;
        this.message = message;
        this.flags = flags;
    }

    public MessageTask(long flags, String message) {
        kind = 1;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public final Object accept(Object firstArg, Object secondArg) {
        byte phase = kind;
        UiBuilder builder;
        int param;

        switch (phase) {
            case 0: {
                builder = (UiBuilder) firstArg;
                ((Integer) secondArg).getClass();
                param = Checks2.requireFlag(1);
                Coroutines.launch(message, flags, builder, param);
                break;
            }
            default: {
                builder = (UiBuilder) firstArg;
                param = (Integer) secondArg;
                if (builder.guard(param & 1, (param & 3) != 2)) {
                    Painter2.draw(message, null, flags, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, builder,
                            0, 0, 262138);
                } else {
                    builder.release();
                }
            }
        }

        return NoResult.INSTANCE;
    }
}
