/*
 * Holds one shared m12 key built with the name MagnifierPositionInRoot.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final m12 MAGNIFIER_POSITION_KEY = new m12("MagnifierPositionInRoot");
}
