/*
 * Pairs a theme with a resource id as a value key whose equality and hash both depend on the two
 * fields together.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
   public final Resources.Theme theme;
   public final int resourceId;

   public ThemeKey(Resources.Theme theme, int id) {
      this.theme = theme;
      this.resourceId = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeKey)) {
         return false;
      } else {
         ThemeKey key = (ThemeKey)other;
         // Themes are compared with areEqual, which also treats two null themes as equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.theme, key.theme)) {
            return false;
         } else {
            return this.resourceId == key.resourceId;
         }
      }
   }

   @Override
   public final int hashCode() {
      int themeHash = this.theme.hashCode();
      // For example, a theme hash of 2 and an id of 5 give 2 * 31 + 5 = 67.
      return themeHash * 31 + Integer.hashCode(this.resourceId);
   }

   @Override
   public final String toString() {
      return "Key(theme=" + this.theme + ", id=" + this.resourceId + ")";
   }
}
