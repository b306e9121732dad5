package unnamed;

import java.util.concurrent.CompletableFuture;

// A VoiceSession waiter: every incoming command goes to handler until it gives a result
public final class Ack {
    public interface Handler {
        Object invoke(StreamEvent event) throws Exception;
    }

    public final Handler handler;
    public final CompletableFuture future;

    public Ack(Handler handler, CompletableFuture future) {
        this.handler = handler;
        this.future = future;
    }
}
