/*
 * Immutable payload carrying a byte type tag set at construction.
 */
package unnamed;

public final class TaggedValue {
   public final byte type;
   public final Object payload;

   public TaggedValue(Object payload, byte kind) {
      type = kind;
      this.payload = payload;
   }
}
