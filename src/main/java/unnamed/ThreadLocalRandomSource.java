/*
 * Hands each calling thread its own ThreadLocalRandom as the random source rather than one shared
 * generator. The base constructor receives 0.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends RandomBase {
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
