/*
 * Holds one shared Toaster instance, created once at class load.
 */
package unnamed;

public final class DefaultKeys
{
    public static final Toaster DEFAULT_TABLE;

    static {
        DEFAULT_TABLE = new Toaster((byte) 29);
    }
}
