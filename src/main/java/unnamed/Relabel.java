/*
 * Pairs an sdp string with a map as an immutable value, with equality, hashing and a text form
 * over both fields.
 */
package unnamed;

import java.util.Map;

final public class Relabel {
    public final String sdp;
    public final Map original;

   public Relabel(String sdp, Map original) {
      // A null sdp is rejected with a NullPointerException; the map is stored as given.
      sdp.getClass();
      this.sdp = sdp;
      this.original = original;
   }

   @Override
   final public boolean equals(Object other) {
      if(this != other) {
          if(other instanceof Relabel) {
             Relabel relabel = (Relabel) other;
             if(Checks.areEqual(sdp, relabel.sdp) && original.equals(relabel.original)) {
                 return true;
             }
          }
           return false;
      }
      return true;
   }

    @Override
    final public int hashCode() {
        // Combines the sdp hash times 31 with the map's hash, so equal pairs hash alike.
        int result = sdp.hashCode();
        return result * 31 + original.hashCode();
    }

   @Override
   final public String toString() {
      return "Relabel(sdp=" + sdp + ", original=" + original + ")";
   }
}
