package io.github.syratia.pocketts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The host's devices under Robolectric: a microphone paced in real time (a tone or silence) and a back camera. */
public final class Devices implements ShadowAudioRecord.AudioRecordSource {
   public static final Devices MIC = new Devices();
   public volatile int toneHz;
   private long start;
   private long delivered;

   private Devices() {}

   public static void install(Context context) {
      ShadowAudioRecord.setSource(MIC);
      CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
      shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
      shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
      shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
      shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", back);
   }

   /** 48 kHz mono samples, delivered no faster than real time (the recorder reads as fast as it can). */
   @Override
   public synchronized int readInShortArray(short[] data, int offset, int size, boolean blocking) {
      if (start == 0) start = System.nanoTime();
      int hz = toneHz;
      for (int i = 0; i < size; i++) {
         data[offset + i] = hz == 0 ? 0 : (short) (8000 * Math.sin(2 * Math.PI * hz * (delivered + i) / 48000.0));
      }
      delivered += size;
      long due = start + delivered * 1_000_000_000L / 48000;
      long wait = due - System.nanoTime();
      if (wait > 0) {
         try {
            Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
      return size;
   }
}
