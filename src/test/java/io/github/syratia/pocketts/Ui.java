package io.github.syratia.pocketts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What a user does with the shown views, for the host runner and the tests. */
public final class Ui {
   private Ui() {}

   public static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** Lets real time pass for sockets and threads while the main looper's clock moves along. */
   public static void waitMs(long ms) throws InterruptedException {
      long end = SystemClock.uptimeMillis() + ms;
      while (SystemClock.uptimeMillis() < end) {
         Thread.sleep(20);
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      }
   }

   /** Waits (up to ms) until a view shows the text; true when it does. */
   public static boolean waitFor(String text, long ms) throws InterruptedException {
      for (long waited = 0; waited < ms; waited += 50) {
         if (find(text, false) != null) return true;
         waitMs(50);
      }
      return find(text, false) != null;
   }

   public static void tap(String text) {
      tap(text, 1);
   }

   /**
    * Taps the nth view showing the text (counted as describe() lists them, in the top window showing it); a disabled one refuses, as
    * under a finger. A view with nothing clickable around it (a video) is touched at its centre, where the view on top takes the touch.
    */
   public static void tap(String text, int nth) {
      View shown = find(text, false, nth), view = shown;
      while (view != null && !view.isClickable() && view.isEnabled()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
      if (shown == null) throw new IllegalArgumentException("nothing to tap: " + text + "\n" + describe());
      if (view != null && !view.isEnabled()) throw new IllegalStateException("disabled: " + text);
      if (view != null) view.performClick();
      else fingers(shown, 1, 1, 0, 0, 1);
      idle();
   }

   /** Two fingers on the view's centre, spread apart (factor above 1) or closed together. */
   public static void pinch(String text, float factor) {
      View view = find(text, false);
      if (view == null) throw new IllegalArgumentException("nothing to pinch: " + text + "\n" + describe());
      fingers(view, 2, factor, 0, 0, 10);
      idle();
   }

   /** One finger on the view's centre, moved by dx, dy (dp) and lifted. */
   public static void drag(String text, float dx, float dy) {
      View view = find(text, false);
      if (view == null) throw new IllegalArgumentException("nothing to drag: " + text + "\n" + describe());
      float density = view.getResources().getDisplayMetrics().density;
      fingers(view, 1, 1, dx * density, dy * density, 10);
      idle();
   }

   /**
    * Fingers (one or two, the second as far right of the first as a quarter of the view's smaller side) come down on the view's centre,
    * through its window, move in steps (their distance times factor, then by dx, dy pixels) and lift.
    */
   static void fingers(View view, int count, float factor, float dx, float dy, int steps) {
      int[] at = new int[2];
      view.getLocationInWindow(at);
      float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f, apart = Math.min(view.getWidth(), view.getHeight()) / 4f;
      long down = SystemClock.uptimeMillis();
      for (int step = -count; step <= steps + count; step++) {
         int moved = Math.max(0, Math.min(steps, step));
         float spread = apart * (1 + (factor - 1) * moved / steps);
         int fingers = step < 0 ? count + step + 1 : step > steps ? count + steps - step + 1 : count;
         int action = step < 0 ? (fingers == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | (fingers - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
               : step > steps ? (fingers == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP | (fingers - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
               : MotionEvent.ACTION_MOVE;
         MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
         MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
         for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + dx * moved / steps + (i == 0 ? -spread : spread) / 2 * (count - 1);
            coords[i].y = y + dy * moved / steps;
         }
         MotionEvent event = MotionEvent.obtain(down, down + 16L * (step + count), action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
         view.getRootView().dispatchTouchEvent(event);
         event.recycle();
      }
   }

   /** Sets the slider named by the label (its description, or the first slider after that text) to the position shown as [slider N/MAX]. */
   public static void slide(String label, int position) {
      View named = find(label, false);
      List<View> shown = new ArrayList<>();
      for (View root : roots()) shown(root, shown);
      for (int i = shown.indexOf(named); named != null && i < shown.size(); i++) {
         if (!(shown.get(i) instanceof SeekBar)) continue;
         View bar = shown.get(i);
         if (!bar.isEnabled()) throw new IllegalStateException("disabled: " + label);
         // a drag that ends at the position
         ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
         ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal", ClassParameter.from(int.class, position), ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
         ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
         idle();
         return;
      }
      throw new IllegalArgumentException("no slider: " + label + "\n" + describe());
   }

   public static void type(String field, String text) {
      View view = find(field, true);
      if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + field + "\n" + describe());
      ((EditText) view).setText(text);
      idle();
   }

   /** "type" takes the field's name first: the longest run of leading words that names a field. */
   public static int splitField(String arg) {
      for (int i = arg.length(); i > 0; i = arg.lastIndexOf(' ', i - 1)) {
         if (find(arg.substring(0, i), true) != null) return i;
      }
      return arg.indexOf(' ') < 0 ? arg.length() : arg.indexOf(' ');
   }

   public static List<View> roots() {
      List<View> roots = new ArrayList<>();
      for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
         if (view.isShown()) roots.add(view);
      }
      return roots;
   }

   /** The view showing the text (or hint, or content description); the top window first, exact before partial. */
   public static View find(String text, boolean fieldsOnly) {
      return find(text, fieldsOnly, 1);
   }

   /** The nth view showing the text, in the top window that shows it. */
   public static View find(String text, boolean fieldsOnly, int nth) {
      List<View> roots = roots();
      for (int pass = 0; pass < 2; pass++) {
         for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            find(roots.get(i), text, fieldsOnly, pass == 1, nth, found);
            if (!found.isEmpty()) return found.size() < nth ? null : found.get(nth - 1);
         }
      }
      return null;
   }

   private static void shown(View view, List<View> out) {
      if (!view.isShown()) return;
      out.add(view);
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), out);
   }

   /** Collects (up to max) the shown views with the text, in describe() order; a match's children are not searched. */
   private static void find(View view, String text, boolean fieldsOnly, boolean loose, int max, List<View> found) {
      if (!view.isShown() || found.size() >= max) return;
      if (!fieldsOnly || view instanceof EditText) {
         for (CharSequence label : labels(view)) {
            String s = label.toString().trim();
            if (loose ? s.toLowerCase().contains(text.toLowerCase()) : s.equals(text)) {
               found.add(view);
               return;
            }
         }
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, fieldsOnly, loose, max, found);
      }
   }

   private static List<CharSequence> labels(View view) {
      List<CharSequence> labels = new ArrayList<>();
      if (view instanceof TextView) {
         TextView text = (TextView) view;
         if (text.getText() != null && text.getText().length() > 0) labels.add(text.getText());
         if (text.getHint() != null) labels.add(text.getHint());
      }
      if (view.getContentDescription() != null) labels.add(view.getContentDescription());
      if (view instanceof SurfaceView) labels.add("video");
      return labels;
   }

   public static String describe() {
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
      } else if (view instanceof SurfaceView) {
         line = "[video]";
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
}
