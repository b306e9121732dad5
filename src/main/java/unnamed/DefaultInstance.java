/*
 * A single shared instance of this s31 subtype, with no state of its own.
 */
package unnamed;

public final class DefaultInstance extends s31 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
