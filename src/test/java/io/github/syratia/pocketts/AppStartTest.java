package io.github.syratia.pocketts;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class AppStartTest {
   @Test
   public void firstScreenShowsAndATapChangesIt() {
      Robolectric.buildActivity(MainActivity.class).setup();
      Ui.idle();
      assertNotNull(Ui.describe(), Ui.find("Server address", true));
      String before = Ui.describe();
      Ui.tap("New favorite");
      assertNotEquals(before, Ui.describe());
      assertTrue(Ui.describe(), Ui.describe().contains("Favorite name"));
   }
}
