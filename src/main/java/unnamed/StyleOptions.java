/*
 * Immutable holder pairing a StyleValue with its expanded and enabled flags.
 */
package unnamed;

public final class StyleOptions {
   public final StyleValue style;
   public final boolean expanded;
   public final boolean enabled;

   public StyleOptions(StyleValue style, boolean expanded, boolean enabled) {
      this.style = style;
      this.expanded = expanded;
      this.enabled = enabled;
   }
}
