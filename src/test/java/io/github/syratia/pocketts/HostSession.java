package io.github.syratia.pocketts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a run: launches MainActivity (with PocketApp) under Robolectric and performs the
 * steps read from the file named by -Dhost.in (or standard input), printing the screen after each.
 * Steps: screen, tap TEXT, type FIELD TEXT, back, key volume_down|volume_up|headsethook down|up, open URL, wait MS,
 * shot FILE.png, and mic HZ|off (the tone the host's microphone hears).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
   private ActivityController<MainActivity> controller;

   @Test
   public void run() throws Exception {
      Devices.install(org.robolectric.RuntimeEnvironment.getApplication());
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      Ui.idle();
      String in = System.getProperty("host.in");
      BufferedReader reader = new BufferedReader(new InputStreamReader(
            in == null || in.isEmpty() ? System.in : new FileInputStream(in), StandardCharsets.UTF_8));
      System.out.println(Ui.describe());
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
         System.out.println(Ui.describe());
      }
   }

   private void step(String line) throws Exception {
      String[] parts = line.split(" ", 2);
      String arg = parts.length > 1 ? parts[1] : "";
      switch (parts[0]) {
         case "screen":
            break;
         case "tap":
            Ui.tap(arg);
            break;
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
