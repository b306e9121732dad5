/*
 * Holds the single shared instance of this stateless PlaceholderBase subclass.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {
   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
