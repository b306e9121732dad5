package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetFactory {
    private SetFactory() {}

    public static Set setOf(Object[] values) {
        return new LinkedHashSet(Arrays.asList(values));
    }
}
