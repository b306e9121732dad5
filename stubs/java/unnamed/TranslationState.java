// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.Map;

public class TranslationState {
    public Map config;
}
