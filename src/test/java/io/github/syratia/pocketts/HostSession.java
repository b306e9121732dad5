package io.github.syratia.pocketts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.QueuedWork;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host's part of a run: launches MainActivity (with PocketApp) under Robolectric and performs the
 * steps read from the file named by -Dhost.in (or standard input), printing the screen after each, and
 * the permission prompts and activities the app asked for. Steps: see the README's "Start the app".
 * With -Dhost.data=DIR the app's data is restored from DIR at start and saved there at the end.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
   private ActivityController<MainActivity> controller;
   private Intent open; // the permission prompt shown over the app
   private Intent overlaySettings; // the system's "display over other apps" screen, while it shows
   private ServiceController<ConnectionService> service; // the connection's service, run as the system runs it
   private boolean barsHidden; // the app window's system bars, as last reported
   private String notification = ""; // the service's notification text and types, as last reported
   private final Map<String, Boolean> torches = new ConcurrentHashMap<>(); // the cameras' torches, as the system has them
   private String torch = ""; // the lit torches, as last reported

   @Test
   public void run() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      String data = System.getProperty("host.data", "");
      Path kept = data.isEmpty() ? null : Paths.get(data);
      if (kept != null && Files.isDirectory(kept)) {
         copy(kept, app.getDataDir().toPath());
         app.onCreate(); // the process starts on the kept data
      }
      Devices.install(app);
      app.getSystemService(CameraManager.class).registerTorchCallback(new CameraManager.TorchCallback() {
         @Override
         public void onTorchModeChanged(String id, boolean on) { torches.put(id, on); }
      }, null);
      Robolectric.setupContentProvider(TestDocs.class, "test.docs");
      TestDocs.dir = new File("/");
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      Ui.idle();
      String in = System.getProperty("host.in");
      BufferedReader reader = new BufferedReader(new InputStreamReader(
            in == null || in.isEmpty() ? System.in : new FileInputStream(in), StandardCharsets.UTF_8));
      report();
      for (String line; (line = reader.readLine()) != null; ) {
         line = line.trim();
         if (line.isEmpty() || line.startsWith("#")) continue;
         System.out.println("> " + line);
         try {
            step(line);
         } catch (Exception e) {
            System.out.println("! " + e);
            StackTraceElement[] trace = e.getStackTrace();
            for (int i = 0; i < Math.min(8, trace.length); i++) System.out.println("!   at " + trace[i]);
         }
         report();
      }
      if (kept != null) {
         QueuedWork.waitToFinish();
         Files.createDirectories(kept);
         try (Stream<Path> files = Files.walk(kept)) { // what the app deleted goes from the kept copy too
            for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
               if (!Files.exists(app.getDataDir().toPath().resolve(kept.relativize(p).toString()))) Files.delete(p);
            }
         }
         copy(app.getDataDir().toPath(), kept);
      }
   }

   private static void copy(Path from, Path to) throws IOException {
      try (Stream<Path> files = Files.walk(from)) {
         for (Path p : (Iterable<Path>) files::iterator) {
            Path target = to.resolve(from.relativize(p).toString());
            if (Files.isDirectory(p)) Files.createDirectories(target);
            else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
         }
      }
   }

   /** Prints what the app asked of the system during the step (a new permission prompt, started activities), then the screen. */
   private void report() {
      ShadowApplication system = shadowOf(RuntimeEnvironment.getApplication());
      for (Intent i; (i = system.getNextStartedService()) != null; ) {
         if (service == null) service = Robolectric.buildService(ConnectionService.class, i).create();
         service.withIntent(i).startCommand(0, 1);
      }
      if (system.getNextStoppedService() != null && service != null) {
         service.destroy();
         service = null;
      }
      String shown = service == null ? "" : "\"" + shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\" ("
            + String.join(", ", types(service.get().getForegroundServiceType())) + ")";
      if (!shown.equals(notification)) System.out.println(shown.isEmpty() ? "? the service's notification goes" : "? notification " + shown);
      notification = shown;
      String lit = torches.keySet().stream().filter(torches::get).sorted().collect(Collectors.joining(", "));
      if (!lit.equals(torch)) System.out.println(lit.isEmpty() ? "? the torch goes out" : "? the torch of camera " + lit + " is lit");
      torch = lit;
      Ui.idle();
      boolean hidden = (controller.get().getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars()) == 0;
      if (hidden != barsHidden) System.out.println(hidden ? "? the system bars are hidden" : "? the system bars show");
      barsHidden = hidden;
      List<Intent> started = new ArrayList<>();
      for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
         if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())) overlaySettings = i;
         if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) started.add(0, i);
         else if (open == null) { // the system shows one prompt at a time
            open = i;
            System.out.println("? asks for " + String.join(", ", open.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow / deny)");
         }
      }
      ShadowActivity.IntentForResult waiting = shadowOf(controller.get()).peekNextStartedActivityForResult();
      for (Intent i : started) {
         StringBuilder line = new StringBuilder("? started " + (i.getAction() != null ? i.getAction() : i.getComponent().flattenToShortString()));
         if (i.getData() != null) line.append(' ').append(i.getData());
         if (i.getType() != null) line.append(" type=").append(i.getType());
         for (String key : i.getExtras() == null ? Set.<String>of() : i.getExtras().keySet()) {
            Object value = i.getExtras().get(key);
            line.append(' ').append(key).append('=').append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
         }
         if (waiting != null && waiting.intent == i && waiting.requestCode >= 0) line.append(" (answer: pick FILE / ok / cancel)");
         if (i == overlaySettings) line.append(" (answer: allow / deny)");
         System.out.println(line);
      }
      System.out.println(Ui.describe());
   }

   /** The names of a foreground service's types. */
   private static List<String> types(int types) {
      List<String> names = new ArrayList<>();
      if ((types & ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) != 0) names.add("microphone");
      if ((types & ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA) != 0) names.add("camera");
      if ((types & ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION) != 0) names.add("screen");
      if (names.isEmpty()) names.add("no type");
      return names;
   }

   /** Answers the open permission prompt as the system does: allowed, denied, or dismissed (null) when the app is used under it. */
   private void answerPrompt(Boolean allow) {
      String[] names = open.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      int[] results = new int[names.length];
      Arrays.fill(results, Boolean.TRUE.equals(allow) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
      if (Boolean.TRUE.equals(allow)) shadowOf(controller.get().getApplication()).grantPermissions(names);
      else if (allow != null) shadowOf(controller.get().getApplication()).denyPermissions(names);
      Intent request = open;
      open = null;
      shadowOf(controller.get()).receiveResult(request, allow == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, allow == null ? null
            : new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
   }

   private void step(String line) throws Exception {
      String[] parts = line.split(" ", 2);
      String arg = parts.length > 1 ? parts[1] : "";
      if (open != null && List.of("tap", "type", "back", "key", "slide", "open", "touch", "pinch", "drag").contains(parts[0])) {
         System.out.println("? the permission prompt is dismissed");
         answerPrompt(null);
         if (parts[0].equals("back")) return;
      }
      switch (parts[0]) {
         case "screen":
            break;
         case "tap": {
            // "tap TEXT #N" taps the Nth view with that text
            int hash = arg.lastIndexOf(" #");
            if (hash > 0 && arg.substring(hash + 2).matches("\\d+")) Ui.tap(arg.substring(0, hash), Integer.parseInt(arg.substring(hash + 2)));
            else Ui.tap(arg);
            break;
         }
         case "type": {
            int cut = Ui.splitField(arg);
            Ui.type(arg.substring(0, cut), cut < arg.length() ? arg.substring(cut + 1) : "");
            break;
         }
         case "back": {
            // The top dialog takes back first, as on a device.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else controller.get().onBackPressed();
            break;
         }
         case "key": {
            String[] k = arg.split(" ");
            int code = k[0].equals("headsethook") ? KeyEvent.KEYCODE_HEADSETHOOK : k[0].equals("volume_up") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN;
            int action = k.length > 1 && k[1].equals("up") ? KeyEvent.ACTION_UP : KeyEvent.ACTION_DOWN;
            controller.get().dispatchKeyEvent(new KeyEvent(action, code));
            break;
         }
         case "allow":
         case "deny":
            if (open == null && overlaySettings != null) { // the user sets the overlay switch and comes back to the app
               ShadowSettings.setCanDrawOverlays(parts[0].equals("allow"));
               overlaySettings = null;
               controller.pause().stop().restart().start().resume();
               break;
            }
            if (open == null) throw new IllegalStateException("no permission prompt is open");
            answerPrompt(parts[0].equals("allow"));
            break;
         case "touch": { // "touch TEXT down|up": a finger held on a view, then lifted
            int cut = arg.lastIndexOf(' ');
            View view = Ui.find(arg.substring(0, cut), false);
            if (view == null) throw new IllegalArgumentException("nothing to touch: " + arg.substring(0, cut));
            long now = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, arg.endsWith(" up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_DOWN, 0, 0, 0));
            break;
         }
         case "pinch": { // "pinch TEXT FACTOR": two fingers spread (above 1) or closed on a view
            int cut = arg.lastIndexOf(' ');
            Ui.pinch(arg.substring(0, cut), Float.parseFloat(arg.substring(cut + 1)));
            break;
         }
         case "drag": { // "drag TEXT DX DY": one finger moved on a view by DX, DY dp
            int dy = arg.lastIndexOf(' '), dx = arg.lastIndexOf(' ', dy - 1);
            Ui.drag(arg.substring(0, dx), Float.parseFloat(arg.substring(dx + 1, dy)), Float.parseFloat(arg.substring(dy + 1)));
            break;
         }
         case "pick":
            TestDocs.pick(controller.get(), Arrays.stream(arg.split(" (?=/)")).map(File::new).map(f -> f.isDirectory()
                  ? TestDocs.tree(f.getAbsolutePath().substring(1)) : TestDocs.uri(f.getAbsolutePath().substring(1))).toArray(Uri[]::new));
            break;
         case "ok":
            TestDocs.answer(controller.get(), Activity.RESULT_OK, new Intent());
            break;
         case "cancel":
            TestDocs.answer(controller.get(), Activity.RESULT_CANCELED, null);
            break;
         case "slide": {
            int cut = arg.lastIndexOf(' ');
            Ui.slide(arg.substring(0, cut), Integer.parseInt(arg.substring(cut + 1)));
            break;
         }
         case "headset":
            Devices.headset(controller.get(), arg.equals("in"));
            break;
         case "call": // "call in" / "call out": a phone call starts or ends (the audio mode)
            controller.get().getSystemService(android.media.AudioManager.class).setMode(arg.equals("in") ? android.media.AudioManager.MODE_IN_CALL
                  : android.media.AudioManager.MODE_NORMAL);
            break;
         case "open":
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
            break;
         case "mic":
            // "mic 440" feeds a 440 Hz tone to the microphone, "mic off" silence.
            Devices.MIC.toneHz = arg.equals("off") ? 0 : Integer.parseInt(arg);
            break;
         case "wait":
            Ui.waitMs(Long.parseLong(arg));
            break;
         case "shot": {
            List<View> roots = Ui.roots();
            View root = roots.get(roots.size() - 1);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(arg)) {
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            break;
         }
         default:
            throw new IllegalArgumentException("unknown step: " + parts[0]);
      }
      Ui.idle();
   }
}
