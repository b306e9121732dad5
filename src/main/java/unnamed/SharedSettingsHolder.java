/*
 * Holds one static LazyHolder, wrapping a SecurityLevelFilter, created when the class loads.
 */
package unnamed;

public abstract class SharedSettingsHolder {
    public static final LazyHolder VALUE = new LazyHolder(new SecurityLevelFilter((byte) 12), (byte) 0);
}
