package unnamed;

import java.util.Arrays;
import java.util.List;

/** The ICE candidate types, in the order they are tried. */
public final class SdpHolder {
    public static final List candidates = Arrays.asList("host", "srflx", "prflx", "relay");

    private SdpHolder() {}
}
