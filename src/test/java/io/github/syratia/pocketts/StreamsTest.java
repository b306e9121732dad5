package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.SeekBar;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import unnamed.CallState;
import unnamed.CameraCapturer;
import unnamed.ChatLog;
import unnamed.ClientController;
import unnamed.DualCameraCapturer;
import unnamed.PhoneCallMonitor;
import unnamed.StreamState;
import voiceserver.PeerClient;

/** Camera and screen streams, with a second client whose media is a test peer connection. */
public class StreamsTest extends AppTest {
   private PeerClient bob;

   private void connectWithBob() throws Exception {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
      Devices.install(RuntimeEnvironment.getApplication());
      startServer(null);
      start();
      connect("alice");
      bob = PeerClient.connect(server.port(), "bob");
      Rows.expect(Rows.waitUnder("bob", "Lobby", 5000));
   }

   /** Bob's side of the media: a peer connection of the stand-in library in this process. */
   private static final class Media implements PeerConnection.Observer {
      final PeerConnection pc;
      final AtomicInteger frames = new AtomicInteger();
      volatile PeerConnection.PeerConnectionState state;
      VideoSource source;

      Media(boolean sending, boolean sound) {
         PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(RuntimeEnvironment.getApplication()).createInitializationOptions());
         PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
         pc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), this);
         if (sending) {
            source = factory.createVideoSource(false);
            pc.addTransceiver(factory.createVideoTrack("bob-video", source), new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY));
            if (sound) pc.addTransceiver(factory.createAudioTrack("bob-sound", factory.createAudioSource(new MediaConstraints())), new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY));
         }
      }

      /** The offer (sharer) or the answer to the offer (viewer), set as local description. */
      String describe(String offer) throws Exception {
         if (offer != null) sync(o -> pc.setRemoteDescription(o, new SessionDescription(SessionDescription.Type.OFFER, offer)));
         String[] sdp = new String[1];
         sync(o -> {
            SdpObserver created = new Sdp(null) {
               @Override
               public void onCreateSuccess(SessionDescription d) {
                  sdp[0] = d.description;
                  pc.setLocalDescription(o, d);
               }
            };
            if (offer == null) pc.createOffer(created, new MediaConstraints());
            else pc.createAnswer(created, new MediaConstraints());
         });
         return sdp[0];
      }

      void answered(String answer) throws Exception {
         sync(o -> pc.setRemoteDescription(o, new SessionDescription(SessionDescription.Type.ANSWER, answer)));
      }

      void sendFrames(int n) {
         for (int i = 0; i < n; i++) {
            source.getCapturerObserver().onFrameCaptured(new VideoFrame(new VideoFrame.Buffer() {
               public int getWidth() { return 640; }
               public int getHeight() { return 360; }
            }, 0, System.nanoTime()));
         }
      }

      private static void sync(Consumer<SdpObserver> step) throws Exception {
         CountDownLatch done = new CountDownLatch(1);
         step.accept(new Sdp(done));
         assertTrue("SDP step timed out", done.await(5, TimeUnit.SECONDS));
      }

      @Override
      public void onIceCandidate(IceCandidate candidate) {}

      @Override
      public void onConnectionChange(PeerConnection.PeerConnectionState newState) { state = newState; }

      @Override
      public void onTrack(RtpTransceiver transceiver) {
         if (transceiver.getReceiver().track() instanceof VideoTrack) ((VideoTrack) transceiver.getReceiver().track()).addSink(f -> frames.incrementAndGet());
      }
   }

   private static class Sdp implements SdpObserver {
      final CountDownLatch done;

      Sdp(CountDownLatch done) { this.done = done; }

      public void onCreateSuccess(SessionDescription d) {}

      public void onSetSuccess() { done.countDown(); }

      public void onCreateFailure(String error) { throw new AssertionError(error); }

      public void onSetFailure(String error) { throw new AssertionError(error); }
   }

   private static String json(String cmd, String key, String value) throws Exception {
      return new JSONObject().put("cmd", cmd).put("args", new JSONObject().put(key, value)).toString();
   }

   private static boolean waitTrue(BooleanSupplier done, long ms) throws InterruptedException {
      for (long waited = 0; waited < ms && !done.getAsBoolean(); waited += 50) Ui.waitMs(50);
      return done.getAsBoolean();
   }

   private boolean serverGot(String prefix) throws InterruptedException {
      return waitTrue(() -> server.received().stream().anyMatch(l -> l.startsWith(prefix)), 5000);
   }

   @Test
   public void cameraShareIsWatchedThenStopped() throws Exception {
      connectWithBob();
      Ui.tap("Share");
      Ui.tap("Stream sound");
      Ui.tap("Start sharing");
      Rows.expect(serverGot("setupstream name=alice type=1 bitrate=2500 accessibility=1 mode=1 viewer_limit=0 audio=1"));
      int alice = server.clidOf("alice");
      String id = bob.await("notifystreamstarted", "clid", String.valueOf(alice), 5000).get("id");
      Rows.expect(Ui.waitFor("alice 📺", 3000) && Rows.shown("Sharing the camera"));
      Intent started = null; // the call's service, last started while the camera is shared, records the camera too
      for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) started = i;
      assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA,
            Robolectric.buildService(ConnectionService.class, started).create().startCommand(0, 1).get().getForegroundServiceType());
      bob.request("joinstreamrequest", "id", id, "clid", alice, "msg", "", "is_remove", 0);
      Map<String, String> offer = bob.await("notifyrespondjoinstreamrequest", "decision", "1", 5000);
      Media media = new Media(false, false);
      bob.request("streamsignaling", "id", id, "clid", alice, "json", json("answer", "answer", media.describe(offer.get("offer"))));
      Rows.expect(waitTrue(() -> media.state == PeerConnection.PeerConnectionState.CONNECTED && media.frames.get() > 0, 5000));
      Rows.expect(waitTrue(() -> Ui.describe().contains("(icon Viewers)\n\"1\""), 5000));
      bob.request("joinstreamrequest", "id", id, "clid", alice, "msg", "", "is_remove", 1);
      Rows.expect(waitTrue(() -> Ui.describe().contains("(icon Viewers)\n\"0\""), 5000));
      Ui.tap("Stop sharing");
      Rows.expect(serverGot("stopstream id=" + id));
      bob.await("notifystreamstopped", null, null, 5000);
      Rows.expect(Rows.waitGone("Stop sharing", 3000));
   }

   /** Bob shares (with or without sound); alice asks to watch from his menu and gets his frames. */
   private Media watchBob(boolean sound) throws Exception {
      Map<String, String> join = askToWatchBob(sound);
      Media media = new Media(true, sound);
      bob.request("respondjoinstreamrequest", "id", join.get("id"), "clid", join.get("clid"), "msg", "", "offer", media.describe(null), "decision", 1);
      media.answered(new JSONObject(bob.await("notifystreamsignaling", null, null, 5000).get("json")).getJSONObject("args").getString("answer"));
      media.sendFrames(3);
      Rows.expect(Ui.waitFor("Watching bob", 5000));
      return media;
   }

   private Map<String, String> askToWatchBob(boolean sound) throws Exception {
      connectWithBob();
      bob.request("setupstream", "name", "bob", "type", 1, "bitrate", 2500, "accessibility", 1, "mode", 1, "viewer_limit", 0, "audio", sound ? 1 : 0);
      Rows.expect(Ui.waitFor("bob 📺", 3000));
      Ui.tap("bob 📺");
      Ui.tap("Watch the stream");
      return bob.await("notifyjoinstreamrequest", "is_remove", "0", 5000);
   }

   @Test
   public void anotherClientsStreamIsWatchedThenLeft() throws Exception {
      Media media = watchBob(false);
      Rows.expect(server.received().stream().anyMatch(l -> l.startsWith("streamsignaling") && l.contains("answer")));
      Rows.expect(waitTrue(() -> "".equals(watched().message) && watched().videoTrack != null, 3000));
      AtomicInteger shown = new AtomicInteger();
      watched().videoTrack.addSink(f -> shown.incrementAndGet());
      media.sendFrames(2);
      assertEquals(2, shown.get());
      Ui.tap("Close");
      assertEquals("1", bob.await("notifyjoinstreamrequest", "is_remove", "1", 5000).get("is_remove"));
      Rows.expect(Rows.waitGone("Watching bob", 3000));
   }

   @Test
   public void watchEndsWhenTheSharerStops() throws Exception {
      watchBob(false);
      bob.request("stopstream", "id", 1, "reason", "");
      Rows.expect(Ui.waitFor("The stream session ended", 5000));
      Rows.expect(waitTrue(() -> ClientController.notifier.watchSession == null, 5000));
   }

   @Test
   public void refusedWatchSaysTheStreamIsOffline() throws Exception {
      Map<String, String> join = askToWatchBob(false);
      bob.request("respondjoinstreamrequest", "id", join.get("id"), "clid", join.get("clid"), "msg", "", "decision", 0);
      Rows.expect(Ui.waitFor("The stream is offline", 5000));
      Rows.expect(waitTrue(() -> ClientController.notifier.watchSession == null, 5000));
   }

   @Test
   public void watchedSoundIsMutedAndTurnedDown() throws Exception {
      watchBob(true);
      Rows.expect(Ui.waitFor("Stream sound", 3000));
      Ui.tap("Stream sound");
      SeekBar volume = views(SeekBar.class).get(0);
      volume.setProgress(volume.getMax() / 2);
      Rows.expect(waitTrue(() -> watched().volume == 0.5f, 3000));
      Ui.tap("Mute");
      Rows.expect(Ui.waitFor("Unmute", 3000));
      Rows.expect(watched().muted && !watched().audioTrack.enabled() && volume.getProgress() == 0);
   }

   private static StreamState watched() {
      return ((CallState) ClientController.state.getValue()).audio;
   }

   /** The shown views of a type, in all windows. */
   private static <T extends View> List<T> views(Class<T> type) {
      List<T> found = new ArrayList<>();
      for (View root : Ui.roots()) collect(root, type, found);
      return found;
   }

   private static <T extends View> void collect(View view, Class<T> type, List<? super T> out) {
      if (!view.isShown()) return;
      if (type.isInstance(view)) out.add(type.cast(view));
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
      }
   }

   @Test
   public void watchPanelGoesFullScreenWithoutTheSystemBars() throws Exception {
      watchBob(false);
      int windows = Ui.roots().size();
      Ui.tap("Full screen");
      Rows.expect(Ui.roots().size() == windows + 1 && !views(SurfaceViewRenderer.class).isEmpty() && !barsShown());
      android.app.Dialog full = ShadowDialog.getLatestDialog();
      full.onBackPressed();
      Ui.idle();
      Rows.expect(Ui.roots().size() == windows && Ui.find("Watching bob", false) != null && barsShown());
   }

   private boolean barsShown() {
      return (activity.get().getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars()) == WindowInsets.Type.systemBars();
   }

   @Test
   public void watchPanelHeightIsDraggedAndSaved() throws Exception {
      watchBob(false);
      View video = Ui.find("video", false);
      float density = video.getResources().getDisplayMetrics().density, before = video.getHeight() / density;
      Ui.drag("Drag to resize", 0, -40);
      Rows.expect(Math.abs(video.getHeight() / density - (before - 40)) < 1);
      assertEquals(before - 40, activity.get().getSharedPreferences("settings", 0).getFloat("watchHeight", 0), 1);
   }

   @Test
   public void watchPanelRestoredTooTallShowsItsHandleThatDragsItBack() throws Exception {
      RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putFloat("watchHeight", 376).commit(); // four fifths of the screen
      watchBob(false);
      View handle = Ui.find("Drag to resize", false), video = Ui.find("video", false);
      Rect shown = new Rect();
      Rows.expect(waitTrue(() -> handle.getGlobalVisibleRect(shown) && shown.height() == handle.getHeight(), 3000));
      int before = video.getHeight();
      Ui.drag("Drag to resize", 0, -40);
      Rows.expect(video.getHeight() < before);
   }

   @Test
   public void minimizedStreamsButtonsExpandItAndStopWatching() throws Exception {
      watchBob(false);
      Ui.drag("Drag to resize", 0, -300);
      Ui.tap("Expand");
      Rows.expect(Ui.find("Watching bob", false) != null && Ui.find("Preview", false) == null);
      Ui.drag("Drag to resize", 0, -300);
      Ui.tap("Close");
      assertEquals("1", bob.await("notifyjoinstreamrequest", "is_remove", "1", 5000).get("is_remove"));
   }

   @Test
   public void minimizedPreviewStartsAtTheTopRightAndIsDragged() throws Exception {
      watchBob(false);
      Ui.drag("Drag to resize", 0, -300);
      View preview = Ui.find("Preview", false);
      float density = preview.getResources().getDisplayMetrics().density, width = preview.getResources().getConfiguration().screenWidthDp;
      int[] at = new int[2];
      preview.getLocationInWindow(at);
      assertEquals(width / 2 - 12, at[0] / density, 1); // 12dp in from the right edge, 96dp down
      assertEquals(96, at[1] / density, 1);
      Ui.drag("Preview", -100, 150);
      preview.getLocationInWindow(at);
      assertEquals(width / 2 - 112, at[0] / density, 1);
      assertEquals(246, at[1] / density, 1);
      Ui.drag("Preview", 0, 2000); // the buttons under the video stay on the screen
      View close = Ui.find("Close", false);
      Rect shown = new Rect();
      Rows.expect(close.getGlobalVisibleRect(shown) && shown.height() == close.getHeight());
   }

   @Test
   public void pictureInPictureShowsTheWatchedStreamAndItsStatus() throws Exception {
      Media media = watchBob(false);
      int renderers = views(SurfaceViewRenderer.class).size();
      Ui.tap("Picture in picture");
      Rows.expect(activity.get().isInPictureInPictureMode());
      activity.get().onPictureInPictureModeChanged(true, activity.get().getResources().getConfiguration());
      Rows.expect(waitTrue(() -> views(SurfaceViewRenderer.class).size() == renderers + 1, 3000));
      String inactive = media.describe(null).replace("a=sendonly", "a=inactive");
      bob.request("streamsignaling", "id", 1, "clid", server.clidOf("alice"), "json", json("offer", "offer", inactive));
      Rows.expect(Ui.waitFor("Paused", 5000));
      activity.get().onPictureInPictureModeChanged(false, activity.get().getResources().getConfiguration());
      Rows.expect(waitTrue(() -> views(SurfaceViewRenderer.class).size() == renderers, 3000));
   }

   private void shareCamera() throws Exception {
      connectWithBob();
      Ui.tap("Share");
      Ui.tap("Start sharing");
      Rows.expect(serverGot("setupstream name=alice type=1"));
      Rows.expect(Ui.waitFor("Stop sharing", 3000));
   }

   /** The last camera the share opened, from the app's log. */
   private static String lastCamera() {
      String last = "";
      for (Object line : ChatLog.recentLines()) if (line.toString().contains("Opening camera ")) last = line.toString().replaceAll(".*Opening camera (\\S+ \\(\\w+).*", "$1)");
      return last;
   }

   @Test
   public void cameraIsFlippedAndTheLensChanged() throws Exception {
      CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics(); // a second back lens beside Devices' "0" back, "1" front
      shadowOf(c).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
      shadowOf(c).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
      shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("2", c);
      shareCamera();
      Rows.expect(waitTrue(() -> lastCamera().endsWith("(back)"), 3000));
      String first = lastCamera();
      Ui.tap("Next lens");
      Rows.expect(waitTrue(() -> lastCamera().endsWith("(back)") && !lastCamera().equals(first), 3000));
      Ui.tap("Flip camera");
      Rows.expect(waitTrue(() -> lastCamera().equals("1 (front)"), 3000));
   }

   @Test
   public void cameraPreviewZoomsUnderTwoFingersAndFocusesWhereTapped() throws Exception {
      shareCamera();
      Ui.tap("video"); // the tile opens
      Rows.expect(Ui.waitFor("Zoom", 3000) && watched().zoomSupported);
      Ui.pinch("video", 20); // kept at the camera's 8×, so half of it is 4×
      Ui.pinch("video", 0.5f);
      Rows.expect(Ui.waitFor("4.0×", 3000));
      Ui.tap("video");
      CameraCapturer camera = (CameraCapturer) ClientController.notifier.videoCapturer;
      Rows.expect(waitTrue(() -> camera.focusArea != null && camera.focusArea.getRect().contains(2000, 1500), 3000));
   }

   @Test
   public void backCameraTorchIsOfferedWhileAPhoneCallPausesTheShareAndLights() throws Exception {
      PhoneCallMonitor.audioModeListener = null;
      shareCamera();
      RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setMode(AudioManager.MODE_IN_CALL);
      Rows.expect(Ui.waitFor("Flashlight on", 3000));
      Ui.tap("Flashlight on");
      CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
      Rows.expect(Ui.waitFor("Flashlight off", 3000) && waitTrue(() -> ClientController.notifier.litTorchCameraId != null, 3000) && shadowOf(cameras).getTorchMode("0"));
      Ui.tap("Flashlight off");
      Rows.expect(waitTrue(() -> !shadowOf(cameras).getTorchMode("0"), 3000));
      // A light left on when the call ends goes out, as its button goes.
      Rows.expect(Ui.waitFor("Flashlight on", 3000));
      Ui.tap("Flashlight on");
      Rows.expect(waitTrue(() -> shadowOf(cameras).getTorchMode("0"), 3000));
      RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setMode(AudioManager.MODE_NORMAL);
      Rows.expect(waitTrue(() -> !shadowOf(cameras).getTorchMode("0") && !((CameraCapturer) ClientController.notifier.videoCapturer).flashOn, 3000));
   }

   @Test
   public void torchStateEndsWithTheShare() throws Exception {
      PhoneCallMonitor.audioModeListener = null;
      shareCamera();
      AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
      CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
      audio.setMode(AudioManager.MODE_IN_CALL);
      Rows.expect(Ui.waitFor("Flashlight on", 3000) && waitTrue(() -> ClientController.notifier.state.paused, 3000));
      Ui.tap("Flashlight on");
      Rows.expect(Ui.waitFor("Flashlight off", 3000) && waitTrue(() -> Boolean.TRUE.equals(shadowOf(cameras).getTorchMode("0")), 3000));
      Ui.tap("Stop sharing");
      Rows.expect(waitTrue(() -> !shadowOf(cameras).getTorchMode("0"), 3000));
      audio.setMode(AudioManager.MODE_NORMAL);
      Ui.tap("Share");
      Ui.tap("Start sharing");
      Rows.expect(Ui.waitFor("Stop sharing", 3000));
      audio.setMode(AudioManager.MODE_IN_CALL);
      Rows.expect(Ui.waitFor("Flashlight on", 3000) && waitTrue(() -> ClientController.notifier.state.paused, 3000));
      Ui.tap("Flashlight on"); // one tap lights it
      Rows.expect(Ui.waitFor("Flashlight off", 3000) && waitTrue(() -> shadowOf(cameras).getTorchMode("0"), 3000));
      Ui.tap("Stop sharing");
      audio.setMode(AudioManager.MODE_NORMAL);
      Ui.tap("Share");
      Ui.tap("Both cameras");
      Ui.tap("Start sharing");
      Rows.expect(Ui.waitFor("Stop sharing", 3000));
      audio.setMode(AudioManager.MODE_IN_CALL);
      Rows.expect(!Ui.waitFor("Flashlight on", 1000) && !Rows.shown("Flashlight off"));
   }

   @Test
   public void bothCamerasAreSharedInOnePicture() throws Exception {
      connectWithBob();
      Ui.tap("Share");
      Ui.tap("Both cameras");
      Ui.tap("Start sharing");
      Rows.expect(serverGot("setupstream name=alice type=1"));
      AtomicInteger frames = new AtomicInteger();
      ClientController.notifier.videoTrack.addSink(f -> frames.incrementAndGet());
      Rows.expect(waitTrue(() -> frames.get() > 0 && ((DualCameraCapturer) ClientController.notifier.videoCapturer).capturers.size() == 2, 3000));
   }

   @Test
   public void lostCameraEndsTheShare() throws Exception { // Camera lost
      shareCamera();
      Object camera = ((CameraCapturer) ClientController.notifier.videoCapturer).cameraDevice;
      Field callback = camera.getClass().getDeclaredField("mDeviceCallback");
      Field executor = camera.getClass().getDeclaredField("mDeviceExecutor");
      callback.setAccessible(true);
      executor.setAccessible(true);
      CameraDevice.StateCallback system = (CameraDevice.StateCallback) callback.get(camera);
      ((Executor) executor.get(camera)).execute(() -> system.onDisconnected((CameraDevice) camera));
      Rows.expect(serverGot("stopstream id="));
      Rows.expect(Rows.waitGone("Stop sharing", 3000));
   }

   @Test
   public void rotationIsLockedWhileSharingTheCamera() throws Exception {
      shareCamera();
      Rows.expect(Ui.waitFor("Lock rotation", 3000));
      Ui.tap("Lock rotation");
      Rows.expect(Ui.waitFor("Unlock rotation", 3000));
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.get().getRequestedOrientation());
      Rows.expect(((CallState) ClientController.state.getValue()).settings.cameraRotateLock);
      Ui.tap("Unlock rotation");
      Rows.expect(Ui.waitFor("Lock rotation", 3000));
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.get().getRequestedOrientation());
   }

   @Test
   public void screenShareStartsAfterConsent() throws Exception {
      connectWithBob();
      Ui.tap("Share");
      Ui.tap("Share screen");
      Ui.tap("Start sharing");
      ShadowActivity shadow = shadowOf(activity.get());
      Intent consent = shadow.getNextStartedActivityForResult().intent;
      while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { } // the call's own starts
      shadow.receiveResult(consent, Activity.RESULT_OK, new Intent());
      Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // before the projection starts
      assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            & Robolectric.buildService(ConnectionService.class, started).create().startCommand(0, 1).get().getForegroundServiceType());
      Ui.idle();
      Rows.expect(serverGot("setupstream name=alice type=2"));
      Rows.expect(Ui.waitFor("Sharing the screen", 3000));
   }
}
