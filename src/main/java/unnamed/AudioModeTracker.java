/*
 * Serves two roles, chosen by the constructor. Built from a Context, it logs the AudioManager's
 * current mode and, on Android 12 and later, the communication device type, then registers a
 * RecordingCallback on the main looper. Built from a SharedEditor and a CacheEditor, it acts as
 * the editor for one cache entry: openEntry and close both cast the three fields to those types
 * and work under the cache's lock. The other constructors only fill the fields and start closed.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class AudioModeTracker {
   public final Object owner;
   public Object state;
   public Object listener;
   public boolean closed;

   public AudioModeTracker(Context context, SettingsSource settings) {
      context.getClass();
      this.owner = settings;
      AudioManager systemService = context.getSystemService(AudioManager.class);
      this.state = systemService;
      RecordingCallback callback = new RecordingCallback(this);
      listener = callback;
      int mode = systemService.getMode();
      // Mode 1 is logged as ringing, 2 as phone call, 3 as call, and any other value as normal.
      String modeName = mode != 1 ? (mode != 2 ? (mode != 3 ? "normal" : "call") : "phone call") : "ringing";
      int sdk = Build.VERSION.SDK_INT;
      String deviceSuffix = "";
      if (sdk >= Build.VERSION_CODES.S) {
         AudioDeviceInfo communicationDevice = systemService.getCommunicationDevice();
         String deviceText;
         if (communicationDevice != null) {
            deviceText = Ops.appendNumber(communicationDevice.getType(), ", call audio to type ");
         } else {
            deviceText = null;
         }

         if (deviceText != null) {
            deviceSuffix = deviceText;
         }
      }

      SimpleDateFormat dateFormat = ChatLog.dateFormat;
      ChatLog.log("Audio mode: " + modeName + deviceSuffix, true);
      systemService.registerAudioRecordingCallback(callback, new Handler(Looper.getMainLooper()));
   }

   /**
    * Only the editor still registered as the entry's currentEditor completes the edit. A second
    * close throws because closed is already true.
    */
   public final void close(boolean z) {
      SharedEditor cache = (SharedEditor) this.listener;
      synchronized (cache.lock) {
         if (closed) {
            throw new IllegalStateException("editor is closed");
         } else {
            if (Checks.areEqual(((CacheEditor) owner).currentEditor, this)) {
               cache.completeEdit(this, z);
            }

            closed = true;
         }
      }
   }

   /**
    * Index i must fit the boolean[2] created by the cache constructor, so only 0 or 1 work. The
    * flag for i is set before the dirty file is created.
    */
   public final Slot openEntry(int i) {
      SharedEditor cache = (SharedEditor) this.listener;
      Slot file;
      synchronized (cache.lock) {
         if (closed) {
            throw new IllegalStateException("editor is closed");
         } else {
            ((boolean[]) state)[i] = true;
            Object entryFile = ((CacheEditor) owner).dirtyFiles.get(i);
            Slots.createFile(cache.fileSystem, (Slot) entryFile);
            file = (Slot) entryFile;
         }
      }

      return file;
   }

   public AudioModeTracker() {
      this.owner = new Object();
      this.state = new ArrayList<>();
      this.listener = new ArrayList<>();
      this.closed = true;
   }

   public AudioModeTracker(OwnerRef owner, ValueRef state, ListenerRef listener) {
      this.owner = owner;
      this.state = state;
      this.listener = listener;
      this.closed = true;
   }

   public AudioModeTracker(SharedEditor cache, CacheEditor entry) {
      this.listener = cache;
      this.owner = entry;
      this.state = new boolean[2];
   }
}
