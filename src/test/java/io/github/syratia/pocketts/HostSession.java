package io.github.syratia.pocketts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a run: launches MainActivity (with PocketApp) under Robolectric and performs the
 * steps read from the file named by -Dhost.in (or standard input), printing the screen after each.
 * Steps: screen, tap TEXT, type FIELD TEXT, back, key volume_down|volume_up down|up, open URL, wait MS,
 * shot FILE.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
   private ActivityController<MainActivity> controller;

   @Test
   public void run() throws Exception {
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      idle();
      String in = System.getProperty("host.in");
      BufferedReader reader = new BufferedReader(new InputStreamReader(
            in == null || in.isEmpty() ? System.in : new FileInputStream(in), StandardCharsets.UTF_8));
      System.out.println(describe());
      for (String line; (line = reader.readLine()) != null; ) {
         line = line.trim();
         if (line.isEmpty() || line.startsWith("#")) continue;
         System.out.println("> " + line);
         try {
            step(line);
         } catch (Exception e) {
            System.out.println("! " + e);
         }
         System.out.println(describe());
      }
   }

   private void step(String line) throws Exception {
      String[] parts = line.split(" ", 2);
      String arg = parts.length > 1 ? parts[1] : "";
      switch (parts[0]) {
         case "screen":
            break;
         case "tap": {
            View view = find(arg, false);
            while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
            if (view == null) throw new IllegalArgumentException("nothing to tap: " + arg);
            view.performClick();
            break;
         }
         case "type": {
            int cut = splitField(arg);
            View view = find(arg.substring(0, cut), true);
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + arg.substring(0, cut));
            ((EditText) view).setText(cut < arg.length() ? arg.substring(cut + 1) : "");
            break;
         }
         case "back":
            controller.get().getOnBackPressedDispatcher().onBackPressed();
            break;
         case "key": {
            String[] k = arg.split(" ");
            int code = k[0].equals("volume_up") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN;
            int action = k.length > 1 && k[1].equals("up") ? KeyEvent.ACTION_UP : KeyEvent.ACTION_DOWN;
            controller.get().dispatchKeyEvent(new KeyEvent(action, code));
            break;
         }
         case "open":
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
            break;
         case "wait": {
            long end = SystemClock.uptimeMillis() + Long.parseLong(arg);
            // Real sockets and threads run in real time, the main looper on a simulated clock: both move.
            while (SystemClock.uptimeMillis() < end) {
               Thread.sleep(20);
               shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            break;
         }
         case "shot": {
            View root = roots().get(roots().size() - 1);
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
      idle();
   }

   /** "type" takes the field's name first: the longest prefix of the words that names a field. */
   private int splitField(String arg) {
      for (int i = arg.length(); i > 0; i = arg.lastIndexOf(' ', i - 1)) {
         if (find(arg.substring(0, i), true) != null) return i;
         if (i <= 0) break;
      }
      return arg.indexOf(' ') < 0 ? arg.length() : arg.indexOf(' ');
   }

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static List<View> roots() {
      List<View> roots = new ArrayList<>();
      for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
         if (view.isShown()) roots.add(view);
      }
      return roots;
   }

   /** The view showing text (or hint, or content description) equal to the text; the top window first. */
   private static View find(String text, boolean fieldsOnly) {
      List<View> roots = roots();
      for (int pass = 0; pass < 2; pass++) {
         for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text, fieldsOnly, pass == 1);
            if (found != null) return found;
         }
      }
      return null;
   }

   private static View find(View view, String text, boolean fieldsOnly, boolean loose) {
      if (!view.isShown()) return null;
      if (!fieldsOnly || view instanceof EditText) {
         for (CharSequence label : labels(view)) {
            String s = label.toString().trim();
            if (loose ? s.toLowerCase().contains(text.toLowerCase()) : s.equals(text)) return view;
         }
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), text, fieldsOnly, loose);
            if (found != null) return found;
         }
      }
      return null;
   }

   private static List<CharSequence> labels(View view) {
      List<CharSequence> labels = new ArrayList<>();
      if (view instanceof TextView) {
         TextView text = (TextView) view;
         if (text.getText() != null && text.getText().length() > 0) labels.add(text.getText());
         if (text.getHint() != null) labels.add(text.getHint());
      }
      if (view.getContentDescription() != null) labels.add(view.getContentDescription());
      return labels;
   }

   static String describe() {
      StringBuilder out = new StringBuilder("--- screen\n");
      for (View root : roots()) describe(root, 0, out);
      return out.append("---").toString();
   }

   private static void describe(View view, int depth, StringBuilder out) {
      if (!view.isShown()) return;
      String line = null;
      if (view instanceof EditText) {
         EditText field = (EditText) view;
         line = "[field " + (field.getHint() == null ? "" : "\"" + field.getHint() + "\" ") + "= \"" + field.getText() + "\"]";
      } else if (view instanceof CompoundButton) {
         CompoundButton button = (CompoundButton) view;
         line = "[" + (button.isChecked() ? "x" : " ") + "] " + button.getText();
      } else if (view instanceof SeekBar) {
         SeekBar bar = (SeekBar) view;
         line = "[slider " + bar.getProgress() + "/" + bar.getMax() + "]";
      } else if (view instanceof ProgressBar) {
         line = "[progress]";
      } else if (view instanceof TextView) {
         CharSequence text = ((TextView) view).getText();
         if (text != null && text.length() > 0) line = "\"" + text + "\"";
      } else if (view instanceof ImageView && view.getContentDescription() != null) {
         line = "(icon " + view.getContentDescription() + ")";
      }
      if (line == null && view.getContentDescription() != null && !(view instanceof ImageView)) {
         line = "(" + view.getContentDescription() + ")";
      }
      if (line != null) {
         if (view.isClickable() || clickableParent(view)) line = line + " *";
         if (!view.isEnabled()) line = line + " (disabled)";
         out.append("  ".repeat(depth)).append(line).append('\n');
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), line == null ? depth : depth + 1, out);
      }
   }

   private static boolean clickableParent(View view) {
      for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
         if (((View) p).isClickable()) return true;
      }
      return false;
   }

   static Activity activity(HostSession session) {
      return session.controller.get();
   }
}
