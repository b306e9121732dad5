/*
 * Builds a single shared CacheFactory once, when the class is first loaded.
 */
package unnamed;

public abstract class DefaultOptions {
   public static final CacheFactory DEFAULT_OPTIONS;

   static {
      CacheInitializer initializer = new CacheInitializer((byte)8);
      DEFAULT_OPTIONS = new CacheFactory(initializer, (byte)1);
   }
}
