// Stand-in for kotlin.Result under a renamed name: e the value or an os1 failure; a(v) its exception.
package unnamed;

import java.io.Serializable;

public class ps1 {
    public Serializable e;

    public ps1(Serializable e) {
        this.e = e;
    }

    public static Throwable a(Object value) {
        return value instanceof os1 ? ((os1) value).e : null;
    }
}
