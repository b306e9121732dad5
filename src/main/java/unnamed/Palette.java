/*
 * Holds shared colour constants, most taken from `ContentDefaults`; `scrimColor` pairs a base
 * colour with the same colour at 0.4 alpha.
 */
package unnamed;

public abstract class Palette {
   public static final ColorPair scrimColor;
   public static final long HIGHLIGHT = ContentDefaults.Highlight;
   public static final long SUBTLE = ContentDefaults.secondary;
   public static final long surface = ContentDefaults.Surface;
   public static final long cardBackground = ContentDefaults.Card;

   static {
      long base = Checks.color(4282550004L);
      scrimColor = new ColorPair(base, Variant.withAlpha(0.4F, base));
   }
}
