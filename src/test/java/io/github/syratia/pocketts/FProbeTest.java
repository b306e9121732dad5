package io.github.syratia.pocketts;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import voiceserver.PeerClient;

// TEMPORARY probe of helper F (removed at the end): runs the steps in /tmp/f-probe.txt.
public class FProbeTest extends AppTest {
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
         String[] p = line.split(" ", 2);
         String arg = p.length > 1 ? p[1] : "";
         try {
            switch (p[0]) {
               case "tap": Ui.tap(arg); break;
               case "type": { int cut = Ui.splitField(arg); Ui.type(arg.substring(0, cut), cut < arg.length() ? arg.substring(cut + 1) : ""); break; }
               case "wait": Ui.waitMs(Long.parseLong(arg)); break;
               case "back": activity.get().onBackPressed(); Ui.idle(); break;
               case "connect": connect(arg); break;
               case "server": System.out.println(server.command(arg)); break;
               case "peer": { String[] a = arg.split(" ", 3); peers.put(a[0], PeerClient.connect(server.port(), a[0])); break; }
               case "peerreq": { String[] a = arg.split(" ", 2); PeerClient pc = peers.get(a[0]); System.out.println(pc.request(a[1].split(" ")[0], (Object[]) a[1].substring(a[1].indexOf(' ') + 1).split("[ =]"))); break; }
               case "peerlines": System.out.println(String.join("\n", peers.get(arg).lines())); break;
               default: break;
            }
         } catch (Throwable e) {
            System.out.println("! " + e);
            e.printStackTrace(System.out);
         }
         System.out.println(Ui.describe());
      }
      System.out.println("=== server\n" + server.command("list"));
   }
}
