// Stand-in for Coil's Extras.Key holding a decode option's default (written from ColorOptions).
package unnamed;

public class ColorKey extends OptionKey {
    public final Object defaultValue;

    public ColorKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
