// Channel-edit parameter helpers: type flags (permanent / semi-permanent), the client limit (the channel form's
// flags, negative = unlimited), and a text comparison.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParamHelpers {
    public static boolean same(String a, String b) {
        return java.util.Objects.equals(a, b);
    }

    /** channel_flag_permanent / _semi_permanent for a type; an edit sends both, a create only the set one. */
    public static List typeParams(Object type, boolean edit) {
        String name = ((Enum) type).name();
        boolean permanent = name.equals("PERMANENT");
        boolean semi = name.equals("SEMI_PERMANENT");
        ArrayList out = new ArrayList();
        if (edit || permanent) out.add(new Param("channel_flag_permanent", permanent ? 1 : 0));
        if (edit || semi) out.add(new Param("channel_flag_semi_permanent", semi ? 1 : 0));
        return out;
    }

    /** channel_flag_maxclients_unlimited, and channel_maxclients for a limit of 0 or more. */
    public static List flagParams(int maxClients) {
        ArrayList out = new ArrayList();
        out.add(new Param("channel_flag_maxclients_unlimited", maxClients < 0 ? 1 : 0));
        if (maxClients >= 0) out.add(new Param("channel_maxclients", maxClients));
        return out;
    }
}
