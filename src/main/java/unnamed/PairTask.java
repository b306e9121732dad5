package unnamed;

import android.content.Context;

import java.util.Map;

/** Kind 1 (context, callback): starts the phone-call watch. Kind 8 (key, history): saves a chat history now. */
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairTask(Context context, UnaryFunctionRef onPhoneCall, byte kind) {
        this.first = context;
        this.second = onPhoneCall;
        this.kind = kind;
    }

    public PairTask(String key, Map history, byte kind) {
        this.first = key;
        this.second = history;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new TaskRunnable(first, second, (byte) 1).run();
        } else {
            ChatHistory.save((EventLog) ClientController.historyStore.getValue(), (String) first, (Map) second, System.currentTimeMillis());
        }
    }
}
