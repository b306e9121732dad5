package unnamed;

public abstract class Palette {
   public static final ColorPair scrimColor;

   static {
      long base = Checks.color(4282550004L);
      // The scrim pairs the base colour with a copy of it at 40% alpha.
      scrimColor = new ColorPair(base, Variant.withAlpha(0.4F, base));
   }
}
