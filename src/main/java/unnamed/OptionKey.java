package unnamed;

/** Key of an image-loader option. */
public class OptionKey {
}
