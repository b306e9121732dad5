package io.github.syratia.pocketts;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.ClientController;
import unnamed.ServerDirectory;
import unnamed.UriHandler;
import voiceserver.VoiceServer;

/**
 * Base of the app's tests: the app as a user starts it, the voice server stand-in on a free port, and the
 * process-wide state put back between tests (Robolectric keeps static fields for the whole run).
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
   protected ActivityController<MainActivity> activity;
   protected VoiceServer server;

   @Before
   public void resetProcess() {
      ClientController.state.setValue(new CallState(null, null, null, false, false, null, null, null, null, null, false, 0, false, null, 0, null, -1, 4095));
      ClientController.autoConnectDone = false;
      ClientController.connection = null;
      UriHandler.started = false;
      ServerDirectory.started = false;
      MainActivity.startupTimeRecorded = false;
      ClientController.notifier = null;
      unnamed.ConnectionScreen.showDetails.setValue(Boolean.FALSE);
      unnamed.AppRoot.showSettings.setValue(Boolean.FALSE);
      unnamed.ImageLoaderHolder.reference.set(null); // the loader keeps the context (cache dir) of the test that made it
      org.robolectric.util.ReflectionHelpers.setStaticField(unnamed.Cipher.class, "key", null); // a key file of the test's own app files
   }

   protected MainActivity start() {
      activity = Robolectric.buildActivity(MainActivity.class).setup();
      Ui.idle();
      return activity.get();
   }

   protected VoiceServer startServer(String password) throws Exception {
      server = VoiceServer.start(0, password);
      return server;
   }

   /** Connects from the connect form, the way a user does, and waits for the channel tree. */
   protected void connect(String nickname) throws Exception {
      Ui.type("Server address", "127.0.0.1:" + server.port());
      Ui.type("Nickname", nickname);
      Ui.tap("Connect");
      assertTrue(Ui.describe(), Ui.waitFor("Lobby", 10000));
   }

   protected static boolean connected() {
      return ((CallState) ClientController.state.getValue()).status == CallStatus.CONNECTED;
   }

   @After
   public void stopAll() throws Exception {
      if (connected()) {
         ClientController.leave();
         Ui.waitMs(300);
      }
      if (activity != null) activity.pause().stop().destroy();
      if (server != null) server.stop();
      Ui.idle();
   }
}
