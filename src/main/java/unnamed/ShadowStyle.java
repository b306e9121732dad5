/*
 * Immutable shadow description made of a color, an offset and a blur radius, with value equality;
 * NONE has zero offset and zero blur.
 */
package unnamed;

public final class ShadowStyle {
   public static final ShadowStyle NONE = new ShadowStyle(Checks.toColor(4278190080L), 0L, 0.0F);
   public final long color;
   public final long offset;
   public final float blurRadius;

   public ShadowStyle(long color, long offset, float blurRadius) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ShadowStyle) {
            ShadowStyle r = (ShadowStyle) o;
            int seed = ColorsHolder.seed;
            // Color and offset are compared through ColorEquality and Timestamped rather than as
            // raw longs, while the blur radius uses float ==.
            return ColorEquality.equals(this.color, r.color) && Timestamped.sameValue(offset, r.offset) && blurRadius == r.blurRadius;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int seed = ColorsHolder.seed;
      // The color hash is multiplied by 31, folded with the offset through Ops.combineHash, and
      // the blur radius hash is added, so the same three fields as in equals take part.
      int i = Long.hashCode(color) * 31;
      int d = Ops.combineHash(offset, i, 31);
      return Float.hashCode(blurRadius) + d;
   }

   @Override
   public final String toString() {
      return Ops.startString("Shadow(color=", ColorsHolder.toText(color), ", offset=", Timestamped.toText(offset), ", blurRadius=")
              .append(blurRadius)
              .append(")")
              .toString();
   }
}
