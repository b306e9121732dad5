// The success (kind 0) / failure (kind 1) callback of StreamManager.await: stores the value in the holder and
// releases the latch.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AwaitCallback implements ChangeListener {
    public final ImageTools holder;
    public final CountDownLatch latch;
    public final byte kind;

    public AwaitCallback(ImageTools holder, CountDownLatch latch, byte kind) {
        this.holder = holder;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.value = value;
        latch.countDown();
        return mo2.a;
    }
}
