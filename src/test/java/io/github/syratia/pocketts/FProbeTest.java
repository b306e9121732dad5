package io.github.syratia.pocketts;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import voiceserver.PeerClient;

// TEMPORARY probe of helper F (removed at the end): runs the steps in /tmp/f-probe.txt.
public class FProbeTest extends AppTest {
   static android.view.View findIn(android.view.ViewGroup g, String text) {
      for (int i = 0; i < g.getChildCount(); i++) {
         android.view.View c = g.getChildAt(i);
         if (c instanceof android.widget.TextView && text.equals(((android.widget.TextView) c).getText().toString().trim())) return c;
         if (c instanceof android.view.ViewGroup) { android.view.View f = findIn((android.view.ViewGroup) c, text); if (f != null) return f; }
      }
      return null;
   }

   static String grep(String screen, String pattern) {
      StringBuilder sb = new StringBuilder();
      for (String l : screen.split("\n")) if (l.matches(".*(" + pattern + ").*")) sb.append(l).append('\n');
      return sb.toString();
   }

   @Test
   public void probe() throws Exception {
      startServer(null);
      start();
      Map<String, PeerClient> peers = new HashMap<>();
      BufferedReader r = new BufferedReader(new FileReader("/tmp/f-probe.txt"));
      System.out.println(Ui.describe());
      for (String line; (line = r.readLine()) != null; ) {
         line = line.trim();
         if (line.isEmpty() || line.startsWith("#")) continue;
         System.out.println("> " + line);
         line = line.replace("PORT", String.valueOf(server.port()));
         String[] p = line.split(" ", 2);
         String arg = p.length > 1 ? p[1] : "";
         try {
            switch (p[0]) {
               case "tap": Ui.tap(arg); break;
               case "type": { int cut = Ui.splitField(arg); Ui.type(arg.substring(0, cut), cut < arg.length() ? arg.substring(cut + 1) : ""); break; }
               case "wait": Ui.waitMs(Long.parseLong(arg)); break;
               case "describe": break;
               case "callfav": { unnamed.Favorite f = (unnamed.Favorite) ((java.util.List) unnamed.ConnectionScreen.serverList.getValue()).get(0); new unnamed.ConnectCallback(activity.get(), f, (byte) 18).accept(3, "/Talk/Quiet corner"); break; }
               case "log": for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs()) if (arg.isEmpty() || String.valueOf(l.msg).matches(".*(" + arg + ").*")) System.out.println("  log " + l.tag + ": " + l.msg + (l.throwable == null ? "" : " " + l.throwable)); break;
               case "favs": for (Object f : (java.util.List) unnamed.ConnectionScreen.serverList.getValue()) { unnamed.Favorite v = (unnamed.Favorite) f; System.out.println("  fav " + v.name + " ch=" + v.channel + " id=" + v.channelId + " auto=" + v.auto); } break;
               case "got": for (String l : server.received()) if (l.matches(".*(" + arg + ").*")) System.out.println("  got " + l); break;
               case "savedpw": System.out.println("saved=" + unnamed.ClientController.savedChannelPassword(Integer.parseInt(arg)) + " addr=" + ((unnamed.CallState) unnamed.ClientController.state.getValue()).serverAddress + " prefs=" + unnamed.AppHelpers.getSecretsPreferences(activity.get()).getAll()); break;
               case "tapnear": { String[] a = arg.split("\\|"); android.view.View v = Ui.find(a[0], false); android.view.View hit = null;
                  for (android.view.ViewParent q = v.getParent(); hit == null && q instanceof android.view.ViewGroup; q = q.getParent()) hit = findIn((android.view.ViewGroup) q, a[1]);
                  while (!hit.isClickable()) hit = (android.view.View) hit.getParent();
                  hit.performClick(); Ui.idle(); break; }
               case "back": activity.get().onBackPressed(); Ui.idle(); break;
               case "connect": connect(arg); break;
               case "server": System.out.println(server.command(arg)); break;
               case "peer": { String[] a = arg.split(" ", 3); peers.put(a[0], PeerClient.connect(server.port(), a[0])); break; }
               case "peerreq": { String[] a = arg.split(" ", 2); PeerClient pc = peers.get(a[0]); System.out.println(pc.request(a[1].split(" ")[0], (Object[]) a[1].substring(a[1].indexOf(' ') + 1).split("[ =]"))); break; }
               case "peerlines": System.out.println(String.join("\n", peers.get(arg).lines())); break;
               default: break;
            }
         } catch (Throwable e) {
            System.out.println("! " + e.toString().split("\n")[0]);
            if (!(e instanceof IllegalArgumentException)) for (StackTraceElement f : e.getStackTrace()) if (!f.getClassName().startsWith("org.") && !f.getClassName().startsWith("java")) System.out.println("    at " + f);
         }
         if (p[0].equals("describe")) System.out.println(arg.isEmpty() ? Ui.describe() : grep(Ui.describe(), arg));
      }
      System.out.println("=== server\n" + server.command("list"));
   }
}
