package io.github.syratia.pocketts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import unnamed.Acceptor;
import unnamed.CallState;
import unnamed.ChatLog;
import unnamed.ClientController;
import unnamed.ContextScope;
import unnamed.ContinuationParent;
import unnamed.Coroutines;
import unnamed.Dispatchers;
import unnamed.JobBase;
import unnamed.UnitValue;
import unnamed.ValueCollector;
import voiceserver.PeerClient;

/** The app's coroutines (launch at start, delay, state flows) on the coroutine stand-in. */
public class CoroutinesTest extends AppTest {
   @Test
   public void startupTaskLaunchedAtStartRunsToItsEnd() throws Exception {
      ChatLog.log("-- before start", false);
      start();
      // StartupTask kind 1 runs on the app scope's pool; its last step logs the line.
      for (int i = 0; i < 100 && !loggedSinceMark("Link handler ready"); i++) Ui.waitMs(50);
      assertTrue(ChatLog.recentLines().toString(), loggedSinceMark("Link handler ready"));
   }

   private static boolean loggedSinceMark(String text) {
      boolean marked = false, found = false;
      for (Object line : ChatLog.recentLines()) {
         if (((String) line).endsWith("-- before start")) {
            marked = true;
            found = false;
         } else if (marked && ((String) line).endsWith(text)) found = true;
      }
      return found;
   }

   @Test
   public void fileErrorIsClearedAfterItsDelay() throws Exception {
      startServer(null);
      PeerClient bob = PeerClient.connect(server.port(), "bob");
      bob.upload(1, "/a.txt", "a".getBytes());
      bob.upload(1, "/b.txt", "b".getBytes());
      TestDocs.setUp();
      start();
      connect("alice");
      Ui.tap("Files");
      Rows.expect(Ui.waitFor("a.txt", 5000));
      Ui.tap("a.txt");
      Ui.tap("Rename");
      Ui.type("Name", "b.txt");
      Rows.tapButton("Rename");
      // the refused rename shows its error; the browser's launched effect clears it after a 4 s delay
      Rows.expect(Ui.waitFor("A file or folder with this name already exists", 5000));
      Ui.waitMs(2500);
      Rows.expect(Rows.shown("A file or folder with this name already exists"));
      Rows.expect(Rows.waitGone("A file or folder with this name already exists", 4000));
   }

   @Test
   public void pushToTalkStateReachesACollectorUntilItIsCancelled() throws Exception {
      List<Boolean> seen = new CopyOnWriteArrayList<>();
      ValueCollector collector = (value, continuation) -> {
         seen.add(((CallState) value).pushToTalkActive);
         return UnitValue.INSTANCE;
      };
      JobBase job = Coroutines.launch(new ContextScope(Dispatchers.MAIN), null, new Acceptor() {
         @Override
         public Object invoke(Object scope, Object continuation) {
            return ClientController.state.collect(collector, (ContinuationParent) continuation);
         }
      }, 3);
      Ui.idle();
      assertEquals(List.of(false), seen);
      Thread writer = new Thread(() -> ClientController.setPushToTalkActive(true));
      writer.start();
      writer.join();
      Ui.idle();
      assertEquals(List.of(false, true), seen);
      job.cancel(null);
      Ui.idle();
      ClientController.setPushToTalkActive(false);
      Ui.idle();
      assertEquals(List.of(false, true), seen);
      assertTrue(job.isCancelled());
   }
}
