/*
 * Wraps a `Locale` and bases `equals`, `hashCode` and `toString` on its BCP 47 language tag, so
 * two distinct `Locale` objects with the same tag compare equal and hash alike.
 */
package unnamed;

import java.util.Locale;

public final class LocaleHolder {
   public final Locale locale;

   public LocaleHolder(Locale locale) {
      this.locale = locale;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof LocaleHolder)) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         return Checks.areEqual(this.locale.toLanguageTag(), ((LocaleHolder)other).locale.toLanguageTag());
      }
   }

   @Override
   public final int hashCode() {
      return this.locale.toLanguageTag().hashCode();
   }

   @Override
   public final String toString() {
      return this.locale.toLanguageTag();
   }
}
