package io.github.syratia.pocketts;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app under Robolectric (see HostSession) and exits when the steps are done. */
public final class HostMain {
   public static void main(String[] args) {
      Result result = new JUnitCore().run(HostSession.class);
      result.getFailures().forEach(failure -> System.out.println("! " + failure.getTrace()));
      // Robolectric leaves a non-daemon thread behind, so the run ends here.
      System.exit(result.wasSuccessful() ? 0 : 1);
   }
}
