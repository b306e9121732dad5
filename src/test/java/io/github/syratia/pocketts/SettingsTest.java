package io.github.syratia.pocketts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import unnamed.CallState;
import unnamed.ClientController;

/** A setting changed on the settings screen is saved and read back after a restart. */
public class SettingsTest extends AppTest {
   @Test
   public void changedSettingsAreReadBackAfterARestart() throws Exception {
      start();
      Ui.tap("Settings");
      Ui.tap("Noise suppression");
      Ui.tap("○ Always on");
      Ui.tap("Spacers can be joined");
      Ui.tap("Back");
      activity.pause().stop().destroy();
      ClientController.state.setValue(new CallState(null, null, null, false, false, null, null, null, null, null, false, 0, false, null, 0, null, -1, 4095));
      start();
      assertFalse(((CallState) ClientController.state.getValue()).settings.noiseSuppression);
      Ui.tap("Settings");
      assertFalse(Rows.switchOf("Noise suppression").isChecked());
      assertTrue(Rows.switchOf("Spacers can be joined").isChecked());
      Rows.expect(Rows.shown("◉ Always on") && Rows.shown("○ Push to talk"));
   }
}
