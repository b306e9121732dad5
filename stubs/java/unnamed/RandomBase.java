// Stand-in for kotlin.random.AbstractPlatformRandom: a Kotlin Random backed by a java.util.Random.
package unnamed;

import java.util.Random;

public abstract class RandomBase {
    public RandomBase(int unused) {
    }

    public abstract Random getRandom();

    public int nextInt() {
        return getRandom().nextInt();
    }

    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    public long nextLong() {
        return getRandom().nextLong();
    }

    public double nextDouble() {
        return getRandom().nextDouble();
    }
}
