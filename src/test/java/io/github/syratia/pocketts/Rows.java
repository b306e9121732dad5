package io.github.syratia.pocketts;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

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

   /** Turns on the admin tools in the settings (J34) and goes back. */
   static void adminTools() throws InterruptedException {
      Ui.tap("Settings");
      Ui.tap("Admin tools");
      Ui.tap("Back");
      Ui.waitMs(100);
   }
}
