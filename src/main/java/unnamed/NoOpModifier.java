/*
 * Shared single instance of a Decompressor subclass that adds no members.
 */
package unnamed;

public final class NoOpModifier extends Decompressor {
    public static final NoOpModifier INSTANCE = new NoOpModifier();
}
