package unnamed;

/**
 * Remembers the channel this client just created (for five seconds): the move into it and the
 * group change that follow are silent when the creation sound already played.
 */
public final class ThrottleGate {
    public int channelId;
    public long until;
    public boolean audible;
    /** Milliseconds clock. */
    public final Action clock = new Action() {
        @Override
        public Object a() {
            return android.os.SystemClock.elapsedRealtime();
        }
    };

    /** False while the record for this channel is fresh and its creation sound was audible. */
    public final synchronized boolean allow(ConnectionEvent event, int channelId) {
        if (channelId != this.channelId || ((Number) clock.invoke()).longValue() >= until) {
            return true;
        }
        return !audible;
    }
}
