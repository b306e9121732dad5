/*
 * Listener that receives a time value as a long through onTime.
 */
package unnamed;

public interface TimeSink extends ListenerBase {
    void onTime(long time);
}
