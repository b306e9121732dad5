package io.github.syratia.pocketts;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric makes a class loader per configuration; Rnnoise binds its native library once, so it is
 * loaded by the runner's own loader, not instrumented.
 */
public class AppTestRunner extends RobolectricTestRunner {
   public AppTestRunner(Class<?> testClass) throws InitializationError {
      super(testClass);
   }

   @Override
   protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
      return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("io.github.syratia.pocketts.Rnnoise")
            .build();
   }
}
