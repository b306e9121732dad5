/*
 * Converts between dp and sp with one linear factor: `dpToSp` divides by `fontScale` and `spToDp`
 * multiplies by it, so with a factor of 2, 10 dp gives 5 sp and back. Equality and hashing use
 * only the factor, compared with `Float.compare`, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class LinearFontScaleConverter implements ScaleConverter {
   public final float fontScale;

   public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
   }

   @Override
   public final float dpToSp(float dp) {
      return dp / this.fontScale;
   }

   @Override
   public final float spToDp(float sp) {
      return sp * this.fontScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinearFontScaleConverter)) {
         return false;
      } else {
         LinearFontScaleConverter converter = (LinearFontScaleConverter)other;
         return Float.compare(this.fontScale, converter.fontScale) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.fontScale);
   }

   @Override
   public final String toString() {
      return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
   }
}
