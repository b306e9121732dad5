/*
 * An immutable value of host, port and a `how` string, compared field by field. The constructor
 * rejects a null host through the `getClass` call. `hashCode` folds the host hash times 31 with
 * the port through `Format.hashStep`, then adds the `how` hash. `toString` prints
 * `Resolved(host=…, port=…, how=…)`.
 */
package unnamed;

public final class ResolvedAddress {
   public final String host;
   public final int port;
   public final String how;

   public ResolvedAddress(String host, int port, String how) {
      host.getClass();
      this.host = host;
      this.port = port;
      this.how = how;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof ResolvedAddress) {
            ResolvedAddress address = (ResolvedAddress)o;
            if (Checks.areEqual(this.host, address.host) && this.port == address.port && this.how.equals(address.how)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.how.hashCode() + Format.hashStep(this.port, this.host.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Resolved(host=");
      builder.append(this.host);
      builder.append(", port=");
      builder.append(this.port);
      builder.append(", how=");
      return Ops.appendTail(builder, this.how, ")");
   }
}
