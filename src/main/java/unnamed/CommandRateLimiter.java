package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

// A token bucket of about 4 commands per second, plus the commands waiting for their reply
public final class CommandRateLimiter {
    public static final ImageTools RETURN_CODE_REGEX = new ImageTools("(?:^| )return_code=(\\S+)");
    public static final double CAPACITY = 4.0;

    public final ArrayDeque queue = new ArrayDeque();
    public final HashMap pendingByReturnCode = new HashMap();
    public double tokens = CAPACITY;
    public long floodUntil;
    public long lastRefill = ClientConnection.nowMillis();

    public final void refill(long now) {
        if (now > lastRefill) {
            tokens = Math.min(CAPACITY, tokens + (now - lastRefill) * 4.0 / 1000.0);
            lastRefill = now;
        }
    }
}
