// Stand-in for Coil's SingletonImageLoader extras key of the factory.
package unnamed;

public abstract class ImageLoaderKeys {
    public static final OptionKey factoryKey = new OptionKey();
}
