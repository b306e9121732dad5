package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowSettings;
import voiceserver.PeerClient;

/** Voice out (push-to-talk, voice activation, whisper) and in (playback), with a second client. */
public class AudioTest extends AppTest {
   private PeerClient bob;
   /** What each AudioTrack was given (16-bit mono PCM), in the order the tracks were first written. */
   private final Map<AudioTrack, ByteArrayOutputStream> played = new LinkedHashMap<>();
   private final Map<AudioTrack, Integer> writes = new LinkedHashMap<>();
   private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
      synchronized (played) {
         played.computeIfAbsent(track, t -> new ByteArrayOutputStream()).writeBytes(data);
         writes.merge(track, 1, Integer::sum);
      }
   };

   @Before
   public void devices() throws Exception {
      // the event sounds still queued by earlier tests play out first (one sound thread for the process)
      unnamed.SoundCache.soundExecutor.submit(() -> { }).get(60, java.util.concurrent.TimeUnit.SECONDS);
      Devices.install(RuntimeEnvironment.getApplication());
      Devices.MIC.toneHz = 0;
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      ShadowAudioTrack.addAudioDataListener(speaker);
   }

   @After
   public void quiet() {
      Devices.MIC.toneHz = 0;
      ShadowAudioTrack.removeAudioDataListener(speaker);
      if (bob != null) bob.close();
   }

   /** Turns the settings on from the start screen, connects alice and then bob in the Lobby. */
   private void connectWithBob(String... settings) throws Exception {
      startServer(null);
      start();
      if (settings.length > 0) {
         Ui.tap("Settings");
         for (String s : settings) Ui.tap(s);
         Ui.tap("Back");
      }
      connect("alice");
      bob = PeerClient.connect(server.port(), "bob");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
   }

   /** The received voice packets of that type (0 voice, 1 whisper) that carry sound. */
   private List<byte[]> heard(int type) {
      List<byte[]> out = new ArrayList<>();
      for (byte[] p : bob.voice()) if (p[0] == type && p.length > 6) out.add(p);
      return out;
   }

   /** The tone's frequency in the decoded packets (type(1) vid(2) clid(2) codec(1) opus), by rising zero crossings. */
   static double toneOf(List<byte[]> packets) throws Exception {
      OpusDecoder decoder = new OpusDecoder(48000, 1);
      short[] pcm = new short[960];
      List<Short> all = new ArrayList<>();
      for (byte[] p : packets) {
         int n = decoder.decode(p, 6, p.length - 6, pcm, 0, 960, false);
         for (int i = 0; i < n; i++) all.add(pcm[i]);
      }
      short[] samples = new short[all.size()];
      for (int i = 0; i < samples.length; i++) samples[i] = all.get(i);
      return frequency(samples, 960 * 5);
   }

   /** Rising zero crossings per second over the loud 20 ms frames after the first skip samples. */
   static double frequency(short[] samples, int skip) {
      int crossings = 0;
      int counted = 0;
      for (int f = Math.max(skip, 1); f + 960 <= samples.length; f += 960) {
         int peak = 0;
         for (int i = f; i < f + 960; i++) peak = Math.max(peak, Math.abs(samples[i]));
         if (peak < 2000) continue;
         for (int i = f; i < f + 960; i++) if (samples[i - 1] < 0 && samples[i] >= 0) crossings++;
         counted += 960;
      }
      return crossings * 48000.0 / Math.max(1, counted);
   }

   /** The PCM of the voice pipeline's track: the one written in 20 ms pieces (an event sound is one write). */
   private short[] voicePlayed() {
      synchronized (played) {
         byte[] best = new byte[0];
         for (AudioTrack t : played.keySet()) if (writes.get(t) > 1) best = played.get(t).toByteArray();
         return toShorts(best);
      }
   }

   static short[] toShorts(byte[] bytes) {
      short[] out = new short[bytes.length / 2];
      for (int i = 0; i < out.length; i++) out[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8));
      return out;
   }

   /** Bob talks: ms of a tone as Opus voice packets (type 0, or 1 to the whisper targets), paced in real time. */
   private void bobTalks(int hz, int ms, byte[] whisperTargets) throws Exception {
      send(voicePackets(hz, hz, ms / 20, 0, whisperTargets), whisperTargets == null ? 0 : 1);
   }

   /** Frames of a tone (hz, then hz2 for the second half) as voice payloads: seq(2) codec(1) [whisper targets] opus. */
   private static List<byte[]> voicePackets(int hz, int hz2, int frames, int firstSeq, byte[] whisperTargets) throws Exception {
      OpusEncoder encoder = new OpusEncoder(48000, 1, OpusApplication.OPUS_APPLICATION_VOIP);
      short[] frame = new short[960];
      byte[] opus = new byte[1275];
      List<byte[]> out = new ArrayList<>();
      for (int f = 0; f < frames; f++) {
         int tone = f < frames / 2 ? hz : hz2;
         for (int i = 0; i < 960; i++) frame[i] = (short) (8000 * Math.sin(2 * Math.PI * tone * (f * 960 + i) / 48000.0));
         int len = encoder.encode(frame, 0, 960, opus, 0, opus.length);
         int head = whisperTargets == null ? 3 : 3 + whisperTargets.length;
         byte[] p = new byte[head + len];
         p[0] = (byte) ((firstSeq + f) >> 8);
         p[1] = (byte) (firstSeq + f);
         p[2] = 4;
         if (whisperTargets != null) System.arraycopy(whisperTargets, 0, p, 3, whisperTargets.length);
         System.arraycopy(opus, 0, p, head, len);
         out.add(p);
      }
      return out;
   }

   private void send(List<byte[]> packets, int type) throws Exception {
      long start = System.nanoTime();
      for (int f = 0; f < packets.size(); f++) {
         bob.sendVoice(type, packets.get(f));
         long wait = start + (f + 1) * 20_000_000L - System.nanoTime();
         if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
      }
   }

   @Test
   public void pushToTalkButtonSendsTheMicrophone() throws Exception {
      connectWithBob("Talk button on the screen");
      Devices.MIC.toneHz = 440;
      Ui.waitMs(500);
      assertEquals(Ui.describe(), 0, heard(0).size());
      Ui.tap("\uD83C\uDF99 Push to talk");
      Ui.waitMs(1500);
      Ui.tap("\uD83C\uDF99 Push to talk \u25CF");
      Ui.waitMs(300);
      int sent = heard(0).size();
      assertTrue(Ui.describe() + sent, sent > 30);
      assertEquals(440, toneOf(heard(0)), 15);
      Ui.waitMs(500);
      assertEquals(sent, heard(0).size());
   }

   @Test
   public void volumeKeysTalk() throws Exception {
      connectWithBob("Volume keys talk");
      Devices.MIC.toneHz = 440;
      assertTrue(activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
      Ui.waitMs(1000);
      assertTrue(activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
      Ui.waitMs(300);
      int sent = heard(0).size();
      assertTrue(Ui.describe() + sent, sent > 20);
      assertEquals(440, toneOf(heard(0)), 15);
      Ui.waitMs(500);
      assertEquals(sent, heard(0).size());
   }

   @Test
   public void headsetButtonTalks() throws Exception { // Headset
      connectWithBob("Headset button talks");
      Devices.MIC.toneHz = 440;
      assertTrue(activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)));
      Ui.waitMs(1000);
      assertTrue(activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)));
      Ui.waitMs(300);
      int sent = heard(0).size();
      assertTrue(Ui.describe() + sent, sent > 20);
      Ui.waitMs(500);
      assertEquals(sent, heard(0).size());
   }

   @Test
   public void volumeKeysTalkOnlyInPushToTalkMode() throws Exception { // Rules: a mode change releases a held key; other modes leave the keys alone
      connectWithBob("Volume keys talk");
      activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
      Ui.waitMs(600);
      assertTrue(heard(0).size() > 10);
      Ui.tap("Settings");
      Ui.tap("Voice activation");
      Ui.tap("Back");
      Ui.waitMs(300);
      int sent = heard(0).size();
      activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
      Ui.waitMs(600);
      assertEquals(sent, heard(0).size());
      assertTrue(!((unnamed.CallState) unnamed.ClientController.state.getValue()).pushToTalkActive);
   }

   @Test
   public void voiceActivationSendsSpeechOnly() throws Exception {
      connectWithBob("Voice activation");
      Ui.waitMs(800);
      assertEquals(0, heard(0).size());
      Devices.MIC.toneHz = 440;
      Ui.waitMs(1000);
      Devices.MIC.toneHz = 0;
      Ui.waitMs(1000);
      int sent = heard(0).size();
      assertTrue(Ui.describe() + sent, sent > 30);
      assertEquals(440, toneOf(heard(0).subList(0, 40)), 15);
      Ui.waitMs(500);
      assertEquals(sent, heard(0).size());
      Ui.tap("Settings");
      Ui.tap("Always on");
      Ui.tap("Back");
      Ui.waitMs(1000);
      assertTrue(heard(0).size() > sent + 30); // continuous transmit: silence is sent too
   }

   @Test
   public void incomingVoicePlaysUnlessSoundIsMuted() throws Exception {
      connectWithBob();
      bobTalks(440, 1000, null);
      Ui.waitMs(500);
      short[] pcm = voicePlayed();
      assertTrue(Ui.describe() + pcm.length, pcm.length >= 960 * 40);
      assertEquals(440, frequency(pcm, 960 * 5), 15);
      Ui.tap("\uD83D\uDD0A On");
      Rows.expect(Ui.waitFor("\uD83D\uDD0A Off", 3000));
      Ui.waitMs(300);
      bobTalks(440, 500, null);
      Ui.waitMs(500);
      assertEquals(pcm.length, voicePlayed().length);
   }

   @Test
   public void talkerIsMarkedWhileTheirVoicePlays() throws Exception { // The tree marks bob while his voice plays, then unmarks him
      connectWithBob();
      Thread talk = new Thread(() -> {
         try {
            bobTalks(440, 1500, null);
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      });
      talk.start();
      Rows.expect(Ui.waitFor("bob \uD83D\uDD0A", 1500));
      talk.join();
      Rows.expect(Rows.waitGone("bob \uD83D\uDD0A", 3000) && Rows.shown("bob"));
   }

   @Test
   public void whisperReachesOnlyTheListUntilCleared() throws Exception {
      connectWithBob("Talk button on the screen");
      PeerClient carol = PeerClient.connect(server.port(), "carol");
      try {
         Rows.expect(Rows.waitUnder("carol", "Lobby", 5000));
         Ui.tap("bob");
         Ui.tap("Whisper to");
         Ui.tap("bob");
         Ui.tap("Whisper");
         Ui.tap("Close");
         Rows.expect(Ui.waitFor("Whispering to: bob", 3000));
         Devices.MIC.toneHz = 440;
         Ui.tap("\uD83C\uDF99 Push to talk");
         Ui.waitMs(1000);
         Ui.tap("\uD83C\uDF99 Push to talk \u25CF");
         Ui.waitMs(300);
         assertTrue(Ui.describe(), heard(1).size() > 20);
         assertEquals(440, toneOf(heard(1)), 15);
         assertEquals(0, heard(0).size());
         assertEquals(0, carol.voice().size());

         Ui.tap("Dismiss");
         Rows.expect(Rows.waitGone("Whispering to: bob", 3000));
         Ui.tap("\uD83C\uDF99 Push to talk");
         Ui.waitMs(1000);
         Ui.tap("\uD83C\uDF99 Push to talk \u25CF");
         Ui.waitMs(300);
         assertTrue(Ui.describe(), heard(0).size() > 20);
         assertTrue(carol.voice().size() > 20);
      } finally {
         carol.close();
      }
   }

   /** How many event sounds played (tracks written once). */
   private int sounds() {
      synchronized (played) {
         int n = 0;
         for (int w : writes.values()) if (w == 1) n++;
         return n;
      }
   }

   @Test
   public void voicePlaysInSequenceOrderAcrossTheWrap() throws Exception { // Jitter buffer order, 16-bit sequence wrap
      connectWithBob();
      List<byte[]> packets = voicePackets(440, 880, 50, 65536 - 25, null); // the 880 Hz half is numbered 0..24
      for (int i = 0; i + 1 < packets.size(); i += 4) java.util.Collections.swap(packets, i, i + 1);
      send(packets, 0);
      Ui.waitMs(500);
      short[] pcm = voicePlayed();
      int s = 0;
      while (s < pcm.length && Math.abs(pcm[s]) < 2000) s++;
      assertTrue(pcm.length + " " + s, pcm.length >= s + 960 * 48);
      assertEquals(440, frequency(java.util.Arrays.copyOfRange(pcm, s + 960 * 3, s + 960 * 22), 0), 20);
      assertEquals(880, frequency(java.util.Arrays.copyOfRange(pcm, s + 960 * 28, s + 960 * 47), 0), 20);
   }

   @Test
   public void incomingWhisperIsShownAndPlayed() throws Exception {
      connectWithBob();
      int alice = server.clidOf("alice");
      Thread talk = new Thread(() -> {
         try {
            bobTalks(440, 1500, new byte[]{0, 1, (byte) (alice >> 8), (byte) alice});
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      });
      talk.start();
      boolean shown = false;
      for (int i = 0; i < 60 && !shown; i++) {
         Ui.waitMs(50);
         shown = Ui.describe().contains("\"bob\"");
      }
      talk.join();
      assertTrue(Ui.describe(), shown);
      Ui.waitMs(500);
      assertEquals(440, frequency(voicePlayed(), 960 * 5), 15);
      Rows.expect(!Ui.describe().contains("\"bob\""));
   }

   @Test
   public void eventSoundsPlayUnlessMuted() throws Exception {
      startServer(null);
      start();
      Ui.tap("Settings");
      Ui.tap("SOMEONE_CONNECTED");
      Ui.tap("Back");
      connect("alice");
      Ui.waitMs(3500); // the connect cue plays, and none of the events of the next 3 s
      int sounds = sounds();
      assertTrue(Ui.describe(), sounds >= 1);
      bob = PeerClient.connect(server.port(), "bob");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
      Ui.waitMs(1000);
      assertEquals(sounds, sounds());
      bob.close();
      Rows.expect(Rows.waitGone("bob", 5000));
      Ui.waitMs(1000);
      assertEquals(sounds + 1, sounds());
   }

   /** Half a second of a tone as 16-bit little-endian PCM. */
   private static byte[] pcmTone(int hz) {
      byte[] pcm = new byte[48000];
      for (int i = 0; i < pcm.length / 2; i++) {
         short v = (short) (12000 * Math.sin(2 * Math.PI * hz * i / 48000.0));
         pcm[2 * i] = (byte) v;
         pcm[2 * i + 1] = (byte) (v >> 8);
      }
      return pcm;
   }

   /** Waits (up to 5 s) for an event sound of that frequency. */
   private boolean cueAt(int hz) throws InterruptedException {
      for (int i = 0; i < 100; i++) {
         Ui.waitMs(50);
         synchronized (played) {
            for (AudioTrack t : played.keySet()) {
               if (writes.get(t) == 1 && Math.abs(frequency(toShorts(played.get(t).toByteArray()), 0) - hz) < 15) return true;
            }
         }
      }
      return false;
   }

   @Test
   public void importedSoundPackReplacesTheTones() throws Exception { // The whisper cue comes only from a pack
      ByteArrayOutputStream zip = new ByteArrayOutputStream();
      java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "soundpack");
      try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
         for (Object[] sound : new Object[][] {{"connected.wav", 1000}, {"whisper_received.wav", 1500}}) {
            out.putNextEntry(new java.util.zip.ZipEntry("beeps/" + sound[0]));
            out.write(pcmTone((Integer) sound[1]));
            // the platform's decoder, as Robolectric lets a test supply it: the stored file's samples as raw PCM
            org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(new java.io.File(dir, (String) sound[0]).getPath()),
                  android.media.MediaFormat.createAudioFormat("audio/raw", 48000, 1), pcmTone((Integer) sound[1]));
         }
      }
      org.robolectric.shadows.ShadowMediaCodec.addDecoder("audio/raw",
            new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
      TestDocs.setUp();
      android.net.Uri picked = TestDocs.put("beeps.zip", zip.toByteArray());
      startServer(null);
      start();
      Ui.tap("Settings");
      Ui.tap("Import a sound pack");
      TestDocs.pick(activity.get(), picked);
      for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) Ui.waitMs(50);
      assertEquals(Ui.describe(), "Sound pack imported", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
      assertTrue(Ui.describe(), Ui.waitFor("beeps: 2 of 39 events have a sound (CONNECTED, WHISPER_RECEIVED)", 1000)); // the active pack is shown
      Ui.tap("Use the sound pack");
      Ui.tap("Back");
      connect("alice");
      assertTrue(cueAt(1000)); // the built-in connect cue is a 262-392 Hz chord
      Ui.waitMs(3000);
      bob = PeerClient.connect(server.port(), "bob");
      int alice = server.clidOf("alice");
      bobTalks(440, 300, new byte[]{0, 1, (byte) (alice >> 8), (byte) alice});
      assertTrue(cueAt(1500));
   }

   @Test
   public void soundPackFolderImports() throws Exception { // From a folder (a sub-folder searched): named after it, settings.ini maps the sounds
      TestDocs.setUp();
      new java.io.File(TestDocs.dir, "chimes/sound").mkdirs();
      TestDocs.put("chimes/sound/hello.wav", pcmTone(1000));
      TestDocs.put("chimes/settings.ini", "[notifications]\nCONNECTION_CONNECTED = play(\"sound/${clientType}/hello.wav\")\n".getBytes());
      start();
      Ui.tap("Settings");
      Ui.tap("Import a sound pack folder");
      TestDocs.pick(activity.get(), TestDocs.tree("chimes"));
      assertTrue(Ui.describe(), Ui.waitFor("chimes: 1 of 39 events have a sound (CONNECTED)", 5000));
   }

   @Test
   public void noiseRemovalRunsTheDenoiser() throws Exception {
      connectWithBob("AI noise removal", "Talk button on the screen");
      Devices.MIC.toneHz = 440;
      Ui.tap("\uD83C\uDF99 Push to talk");
      Ui.waitMs(1000);
      Ui.tap("\uD83C\uDF99 Push to talk \u25CF");
      Ui.waitMs(300);
      Ui.tap("Settings");
      Ui.tap("Log");
      assertTrue(Ui.describe(), Ui.waitFor("AI noise removal on", 3000));
      assertEquals(440, toneOf(heard(0)), 15);
   }

   @Test
   public void clientVolumeScalesTheirVoice() throws Exception {
      startServer(null);
      bob = PeerClient.connect(server.port(), "bob");
      RuntimeEnvironment.getApplication().getSharedPreferences("volumes", 0).edit().putFloat(bob.uid, 0.5f).commit();
      start();
      connect("alice");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
      bobTalks(440, 1000, null);
      Ui.waitMs(500);
      assertEquals(4000, peakPlayed(voicePlayed()), 1000); // half of 8000
   }

   private static int peakPlayed(short[] pcm) {
      int peak = 0;
      for (short v : pcm) peak = Math.max(peak, Math.abs(v));
      return peak;
   }

   @Test
   public void voiceVolumeSliderChangesPlaybackLive() throws Exception {
      connectWithBob();
      Ui.tap("Settings");
      android.widget.SeekBar bar = null;
      for (android.view.View root : Ui.roots()) bar = bar != null ? bar : seekBar(root, "Voice volume");
      for (int i = 0; i < 10; i++) bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
      Ui.idle();
      Ui.tap("Back");
      bobTalks(440, 1000, null);
      Ui.waitMs(500);
      assertEquals(Ui.describe(), 800, peakPlayed(voicePlayed()), 300); // -20 dB of 8000
   }

   private static android.widget.SeekBar seekBar(android.view.View view, String label) {
      if (view instanceof android.widget.SeekBar && label.equals(String.valueOf(view.getContentDescription()))) return (android.widget.SeekBar) view;
      if (view instanceof android.view.ViewGroup) {
         for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.SeekBar found = seekBar(((android.view.ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
         }
      }
      return null;
   }

   @Test
   public void routePanelFollowsTheRouteAndEarpieceTakesCallAudio() throws Exception {
      android.media.AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
      connectWithBob();
      bobTalks(440, 400, null);
      Ui.waitMs(300);
      Ui.tap("Settings");
      Rows.expect(Rows.shown("Loudspeaker") && Rows.shown("Off"));
      Ui.tap("Earpiece");
      for (int i = 0; i < 60 && audio.getMode() != android.media.AudioManager.MODE_IN_COMMUNICATION; i++) Ui.waitMs(50);
      assertEquals(android.media.AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
      Rows.expect(Rows.waitInOrder(1500, "Call audio", "On", "Output", "Earpiece"));
      assertEquals(android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.getCommunicationDevice().getType());
      Devices.headset(activity.get(), true);
      Rows.expect(Rows.waitInOrder(1500, "Output", "Wired headset"));
   }

   @Test
   public void overlayTalkButtonAsksForTheOverlayPermission() throws Exception { // The overlay permission
      start();
      Ui.tap("Settings");
      Ui.tap("Talk button over other apps");
      android.content.Intent asked = shadowOf(activity.get()).getNextStartedActivity();
      assertEquals(Ui.describe(), android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
      assertEquals("package:" + activity.get().getPackageName(), asked.getDataString());
   }

   /** Starts the call's service with each start the app asked for; the window over other apps, if one shows. */
   private static View overlay(ServiceController<ConnectionService> service) {
      for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) service.withIntent(i).startCommand(0, 1);
      for (View root : Ui.roots()) if (((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) return root;
      return null;
   }

   @Test
   public void overlayTalkButtonTalksWhileHeld() throws Exception { // Overlay
      ShadowSettings.setCanDrawOverlays(true);
      connectWithBob("Talk button over other apps");
      ServiceController<ConnectionService> service = Robolectric.buildService(ConnectionService.class).create();
      View talk = overlay(service);
      Devices.MIC.toneHz = 440;
      talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
      Ui.waitMs(1000);
      talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
      Ui.waitMs(300);
      int sent = heard(0).size();
      assertTrue(Ui.describe() + sent, sent > 20);
      Ui.waitMs(500);
      assertEquals(sent, heard(0).size());
      Ui.tap("Settings");
      Ui.tap("Talk button over other apps");
      assertNull(overlay(service));
   }
}
