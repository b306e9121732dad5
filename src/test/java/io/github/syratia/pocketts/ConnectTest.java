package io.github.syratia.pocketts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectTest extends AppTest {
   @Test
   public void typedAddressConnectsAndShowsTheTree() throws Exception {
      startServer(null);
      start();
      connect("alice");
      assertTrue(connected());
      assertTrue(Ui.describe(), Ui.waitFor("alice", 3000));
      assertTrue(Ui.describe(), Ui.find("Quiet corner", false) != null);
   }
}
