/*
 * Applies one of several fixed updates to its argument, chosen by kind and using the enabled flag.
 * Kinds 0 and 1 draw on a Geometry only when enabled. Every other kind returns a copy of a
 * StreamState in which a single boolean field is replaced by enabled. Drawing kinds always return
 * the unit value mo2.a.
 */
package unnamed;

public final class SwitchFunction implements ChangeListener {
   public final byte kind;
   public final boolean enabled;

   public SwitchFunction(byte kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object o) {
      byte kind = this.kind;
      mo2 unit = mo2.a;
      boolean enabled = this.enabled;
      switch(kind) {
         case 0: {
            Geometry geometry = (Geometry)o;
            if (enabled) {
               long color = bu0.b(234881023);
               // Width and height are packed into one long as raw float bits, with width in the
               // high 32 bits and height in the low 32; for example, width 4.0 and height 100.0
               // give 0x40800000_42C80000.
               float width = geometry.scale(2.0F);
               float height = Float.intBitsToFloat((int)(geometry.bits() & 0xffffffffL));
               Geometry.update(geometry, color, 0L,
                       (long)Float.floatToRawIntBits(width) << 32
                       | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, 122);
            }
            return unit;
         }
         case 1: {
            Geometry geometry = (Geometry)o;
            if (enabled) {
               long color = bn2.s;
               // Converting the low half to a float and back leaves its bits unchanged, so offset
               // is just the low 32 bits of geometry.bits() with a zero high half.
               long offset = Float.floatToRawIntBits(Float.intBitsToFloat((int)(geometry.bits() & 0xffffffffL)))
                       & 0xffffffffL;
               float width = Float.intBitsToFloat((int)(geometry.bits() >> 32));
               float height = Float.intBitsToFloat((int)(geometry.bits() & 0xffffffffL));
               Geometry.strokeRect(geometry, color, offset,
                       (long)Float.floatToRawIntBits(width) << 32
                       | Float.floatToRawIntBits(height) & 0xffffffffL, geometry.scale(2.0F), 0, null, 496);
            }
            return unit;
         }
         case 2: {
            StreamState state = (StreamState)o;
            // The trailing mask marks which arguments keep the state's current values; 67108847
            // clears only bit 4, the position of enabled here, so only that field changes.
            return StreamState.copy(state, 0, null, null, null, enabled, null, false, false, false, false, false, false, false,
                    false, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 0.0F, 0, null, null, false, 67108847);
         }
         case 3: {
            StreamState state = (StreamState)o;
            // Mask 67108351 clears only bit 9, matching the position of enabled in this call.
            return StreamState.copy(state, 0, null, null, null, false, null, false, false, false, enabled, false, false, false,
                    false, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 0.0F, 0, null, null, false, 67108351);
         }
         case 4: {
            StreamState state = (StreamState)o;
            // Mask 67108607 clears only bit 8, where enabled is passed.
            return StreamState.copy(state, 0, null, null, null, false, null, false, false, enabled, false, false, false, false,
                    false, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 0.0F, 0, null, null, false, 67108607);
         }
         default: {
            StreamState state = (StreamState)o;
            // Any kind other than 0 to 4 lands here; mask 67100671 clears only bit 13, where
            // enabled is passed.
            return StreamState.copy(state, 0, null, null, null, false, null, false, false, false, false, false, false, false,
                    enabled, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 0.0F, 0, null, null, false, 67100671);
         }
      }
   }
}
