package io.github.syratia.pocketts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Range;
import com.google.common.collect.ImmutableList;
import java.util.List;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The host's devices under Robolectric: a microphone paced in real time (a tone or silence), a back camera (flash, zoom up to 8×, focus on a point) and a front camera, and a phone's audio devices. */
public final class Devices implements ShadowAudioRecord.AudioRecordSource {
   public static final Devices MIC = new Devices();
   public volatile int toneHz;
   private long start;
   private long delivered;

   private Devices() {}

   public static void install(Context context) {
      ShadowAudioRecord.setSource(MIC);
      for (String id : new String[] {"0", "1"}) { // "0" back, "1" front
         CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
         shadowOf(camera).set(CameraCharacteristics.LENS_FACING, id.equals("0") ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
         shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, id.equals("0") ? 90 : 270);
         shadowOf(camera).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
         shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
         if (id.equals("0")) { // the back camera has a flash unit, zooms up to 8× and focuses where it is told
            shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(camera).set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
            shadowOf(camera).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {CameraCharacteristics.CONTROL_AF_MODE_AUTO, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO});
            shadowOf(camera).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
         }
         shadowOf(context.getSystemService(CameraManager.class)).addCamera(id, camera);
      }
      ShadowAudioManager audio = shadowOf(context.getSystemService(AudioManager.class));
      List<AudioDeviceInfo> outputs = List.of(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER), device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE));
      audio.setOutputDevices(outputs);
      audio.setAvailableCommunicationDevices(outputs);
      audio.setInputDevices(List.of(device(AudioDeviceInfo.TYPE_BUILTIN_MIC)));
      media(context, outputs.get(0));
   }

   /** Media (speech) plays on this output, as the system routes it. */
   private static void media(Context context, AudioDeviceInfo output) {
      ShadowAudioTrack.setRoutedDevice(output);
      AudioAttributes speech = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
      shadowOf(context.getSystemService(AudioManager.class)).setAudioDevicesForAttributes(speech, ImmutableList.of(output));
   }

   private static AudioDeviceInfo device(int type) {
      return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
   }

   /** Plugs a wired headset in (an output, a microphone and a call device; media plays on it) or pulls it out. */
   public static void headset(Context context, boolean in) {
      AudioManager manager = context.getSystemService(AudioManager.class);
      ShadowAudioManager audio = shadowOf(manager);
      AudioDeviceInfo headset = null;
      for (AudioDeviceInfo d : manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) if (d.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) headset = d;
      if (in == (headset != null)) return;
      if (in) {
         headset = device(AudioDeviceInfo.TYPE_WIRED_HEADSET);
         audio.addOutputDevice(headset, true);
         audio.addInputDevice(headset, true);
         audio.addAvailableCommunicationDevice(headset, true);
      } else {
         audio.removeOutputDevice(headset, true);
         audio.removeInputDevice(headset, true);
         audio.removeAvailableCommunicationDevice(headset, true);
      }
      media(context, in ? headset : manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)[0]);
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
