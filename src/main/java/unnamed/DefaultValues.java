/*
 * Exposes a constant default index of zero, set in the static initializer.
 */
package unnamed;

public abstract class DefaultValues {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new j91(0);
    }
}
