package io.github.syratia.pocketts;

import unnamed.SettingsSource;
import unnamed.SafeLazy;

public final class Rnnoise implements AutoCloseable {
   // Native denoiser state; 0 once closed.
   public long nativeHandle;
   public static final SafeLazy sharedLazy;

   static {
      SettingsSource source = new SettingsSource((byte)4);
      sharedLazy = new SafeLazy(source);
   }

   private static final native long create();

   private static final native void destroy(long handle);

   private static final native float process(long handle, short[] samples);

   /**
    * Each call creates new native state. The caller owns it and must destroy it.
    */
   public static final long createHandle() {
      return create();
   }

   /**
    * Does nothing once closed. The value returned by process is ignored.
    */
   public final void denoise(short[] samples) {
      long handle = this.nativeHandle;
      if (handle != 0L) {
         process(handle, samples);
      }

   }

   @Override
   public final void close() {
      long handle = this.nativeHandle;
      if (handle != 0L) {
         destroy(handle);
      }

      this.nativeHandle = 0L;
   }
}
