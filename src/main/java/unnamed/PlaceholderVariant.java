/*
 * Adds no members of its own; it only gives wa1 a final subclass.
 */
package unnamed;

public final class PlaceholderVariant extends wa1 {}
