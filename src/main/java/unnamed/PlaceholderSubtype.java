/*
 * Adds no members of its own; it only gives d51 a final subclass.
 */
package unnamed;

public final class PlaceholderSubtype extends d51 {}
