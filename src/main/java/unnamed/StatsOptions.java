package unnamed;

/**
 * Statistics of the shared sound's buffers: counts them and logs the buffer format once, and
 * again whenever it changes.
 */
public final class StatsOptions {
    public long buffers;
    public int lastCapacity = -1;
    public int lastFormat = -1;
    public int lastChannels = -1;
    public int lastRate = -1;

    public final synchronized void update(int capacity, int format, int channels, int rate) {
        buffers++;
        if (capacity != lastCapacity || format != lastFormat || channels != lastChannels || rate != lastRate) {
            lastCapacity = capacity;
            lastFormat = format;
            lastChannels = channels;
            lastRate = rate;
            StreamManager.logStreamEvent("Share sound buffers: " + capacity + " bytes, format " + format + ", " + channels + " ch, " + rate + " Hz");
        }
    }
}
