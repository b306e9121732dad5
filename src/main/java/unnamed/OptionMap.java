package unnamed;

import java.util.Map;

/** Extra options of the image loader, by key. */
public class OptionMap {
    public final Map values;

    public OptionMap(Map values) {
        this.values = values;
    }
}
