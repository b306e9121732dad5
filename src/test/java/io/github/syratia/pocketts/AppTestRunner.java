package io.github.syratia.pocketts;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric makes a class loader per configuration and turns native methods into stubs; Rnnoise keeps
 * its native methods (it is not instrumented) but is loaded by the sandbox's loader like the classes
 * that use it (a class loaded outside it can't share the app's types with them: loader constraint).
 */
public class AppTestRunner extends RobolectricTestRunner {
   public AppTestRunner(Class<?> testClass) throws InitializationError {
      super(testClass);
   }

   @Override
   protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
      return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotInstrumentClass("io.github.syratia.pocketts.Rnnoise")
            .build();
   }
}
