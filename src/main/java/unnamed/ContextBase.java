/*
 * Abstract type that adds no members to PackedFloats.
 */
package unnamed;

public abstract class ContextBase extends PackedFloats {
}
