// Stand-in for kotlin.concurrent.thread's thread: runs its Function0 block.
package unnamed;

public final class LambdaThread extends Thread {
    private final Action block;

    public LambdaThread(Action block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
