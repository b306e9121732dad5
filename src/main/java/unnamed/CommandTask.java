package unnamed;

// Runs a job on the connection's executor
public final class CommandTask implements Runnable {
    public final Action task;
    public final byte kind;

    public CommandTask(Action task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
