/*
 * Holds one static LazyHolder, wrapping a SettingsSource, created when the class loads.
 */
package unnamed;

public abstract class DefaultSettingsHolder {
    public static final LazyHolder VALUE = new LazyHolder(new SettingsSource((byte) 9), (byte) 0);
}
