// Stand-in for kotlin.Result.Failure under a renamed name.
package unnamed;

import java.io.Serializable;

public class os1 implements Serializable {
    public final Throwable e;

    public os1(Throwable e) {
        this.e = e;
    }
}
