/*
 * Describes a change from one name to another as an immutable value, equal to another Rename when
 * both from and to match by String.equals.
 */
package unnamed;

public final class Rename implements Change {
    public final String from;
    public final String to;

   public Rename(String from, String to) {
       this.from = from;
       this.to = to;
   }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Rename) {
                Rename other = (Rename) obj;

               // Both fields are compared by content, with from checked first, so two distinct
               // Rename objects with the same names are equal.
               if(this.from.equals(((Rename) obj).from)) {
                   if(this.to.equals(other.to)) {
                       return true;
                   }
               }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The from hash is multiplied by 31 and added to the to hash, matching the fields used by
        // equals.
        return this.from.hashCode() * 31 + this.to.hashCode();
    }

   @Override
   public final String toString() {
      return "Rename(from=" + this.from + ", to=" + this.to + ")";
   }
}
