package io.github.syratia.pocketts;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** Test helpers for rows of the shown screen: the "⋯" of one channel, the clients listed under a channel. */
final class Rows {
   private Rows() {}

   /** Taps the view showing text that sits in the same row (nearest common parent) as the view showing row. */
   static void tapIn(String row, String text) {
      View start = Ui.find(row, false);
      if (start == null) throw new IllegalArgumentException("no row " + row + "\n" + Ui.describe());
      View hit = null;
      for (ViewParent p = start.getParent(); hit == null && p instanceof ViewGroup; p = p.getParent()) hit = find((ViewGroup) p, text);
      while (hit != null && !hit.isClickable()) hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
      if (hit == null) throw new IllegalArgumentException("no " + text + " near " + row + "\n" + Ui.describe());
      hit.performClick();
      Ui.idle();
   }

   private static View find(ViewGroup group, String text) {
      for (int i = 0; i < group.getChildCount(); i++) {
         View child = group.getChildAt(i);
         if (child.isShown() && child instanceof TextView && text.equals(((TextView) child).getText().toString().trim())) return child;
         if (child instanceof ViewGroup) {
            View found = find((ViewGroup) child, text);
            if (found != null) return found;
         }
      }
      return null;
   }

   /** Whether the tree shows the client under the channel (between the channel's row and the next channel's). */
   static boolean under(String client, String channel) {
      String[] lines = Ui.describe().split("\n");
      for (int i = 0; i < lines.length; i++) {
         String name = text(lines[i]);
         if (!name.equals(channel) && !name.startsWith(channel + " ")) continue;
         for (int j = i + 2; j < lines.length && !(j + 1 < lines.length && text(lines[j + 1]).equals("⋯")); j++) {
            if (text(lines[j]).equals(client)) return true;
         }
      }
      return false;
   }

   private static String text(String line) {
      int a = line.indexOf('"');
      int b = line.lastIndexOf('"');
      return a < 0 || b <= a ? "" : line.substring(a + 1, b).trim();
   }

   /** Waits until the client shows under the channel. */
   static boolean waitUnder(String client, String channel, long ms) throws InterruptedException {
      for (long waited = 0; waited < ms; waited += 50) {
         if (under(client, channel)) return true;
         Ui.waitMs(50);
      }
      return under(client, channel);
   }

   /** Waits until views show exactly these texts (trimmed) in this order, top to bottom. */
   static boolean waitInOrder(long ms, String... texts) throws InterruptedException {
      for (long waited = 0; ; waited += 50) {
         int next = 0;
         for (String line : Ui.describe().split("\n")) if (next < texts.length && text(line).equals(texts[next])) next++;
         if (next == texts.length) return true;
         if (waited > ms) return false;
         Ui.waitMs(50);
      }
   }

   /** Taps the last clickable view of the top window that shows exactly this text (a dialog's button under its title). */
   static void tapButton(String text) {
      List<View> roots = Ui.roots();
      List<View> hits = new ArrayList<>();
      matches(roots.get(roots.size() - 1), text, hits);
      for (int i = hits.size() - 1; i >= 0; i--) {
         if (hits.get(i).isClickable() && hits.get(i).isEnabled()) {
            hits.get(i).performClick();
            Ui.idle();
            return;
         }
      }
      throw new IllegalArgumentException("no button " + text + "\n" + Ui.describe());
   }

   private static void matches(View view, String text, List<View> out) {
      if (!view.isShown()) return;
      if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) out.add(view);
      if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) matches(((ViewGroup) view).getChildAt(i), text, out);
   }

   /** Types into the n-th text field (from 0) of the top window, for fields that show no label. */
   static void typeInto(int n, String text) {
      List<View> roots = Ui.roots();
      List<EditText> fields = new ArrayList<>();
      collect(roots.get(roots.size() - 1), fields);
      fields.get(n).setText(text);
      Ui.idle();
   }

   /** The switch in the label's row (a settings row: the label beside it, not on it). */
   static android.widget.Switch switchOf(String label) {
      ViewGroup row = (ViewGroup) Ui.find(label, false).getParent();
      for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i) instanceof android.widget.Switch) return (android.widget.Switch) row.getChildAt(i);
      throw new IllegalArgumentException("no switch beside " + label + "\n" + Ui.describe());
   }

   /** Taps the n-th check box or switch (from 0) of the top window, for ones that show no label. */
   static void check(int n) {
      List<View> roots = Ui.roots();
      List<View> boxes = new ArrayList<>();
      boxes(roots.get(roots.size() - 1), boxes);
      boxes.get(n).performClick();
      Ui.idle();
   }

   private static void boxes(View view, List<View> out) {
      if (!view.isShown()) return;
      if (view instanceof android.widget.CompoundButton) out.add(view);
      if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) boxes(((ViewGroup) view).getChildAt(i), out);
   }

   private static void collect(View view, List<EditText> out) {
      if (!view.isShown()) return;
      if (view instanceof EditText) out.add((EditText) view);
      if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
   }

   /** Waits (running the main looper) until the peer got a line named name whose first group has key=value (any when key is null). */
   static java.util.Map<String, String> await(voiceserver.PeerClient peer, String name, String key, String value, long ms) throws InterruptedException {
      for (long waited = 0; waited < ms; waited += 50) {
         java.util.Map<String, String> found = peer.find(name, key, value);
         if (found != null) return found;
         Ui.waitMs(50);
      }
      java.util.Map<String, String> found = peer.find(name, key, value);
      if (found == null) throw new AssertionError(peer.nick + " got no " + name + " " + key + "=" + value + " in " + peer.lines());
      return found;
   }

   /** Fails with the screen as it is now (after the waiting that computed ok). */
   static void expect(boolean ok) {
      if (!ok) throw new AssertionError(Ui.describe());
   }

   /** Whether a view shows exactly this text (trimmed). */
   static boolean shown(String text) {
      for (String line : Ui.describe().split("\n")) if (text(line).equals(text)) return true;
      return false;
   }

   /** Waits until no view shows exactly this text. */
   static boolean waitGone(String text, long ms) throws InterruptedException {
      for (long waited = 0; waited < ms; waited += 50) {
         if (!shown(text)) return true;
         Ui.waitMs(50);
      }
      return !shown(text);
   }

   /** Turns on the admin tools in the settings and goes back. */
   static void adminTools() throws InterruptedException {
      Ui.tap("Settings");
      Ui.tap("Admin tools");
      Ui.tap("Back");
      Ui.waitMs(100);
   }
}
