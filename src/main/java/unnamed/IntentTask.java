/*
 * Action that hands an Intent, with its flags, result code and action string, to the notifier's
 * executor as an IntentStarter.
 */
package unnamed;

import android.content.Intent;

public final class IntentTask implements Action {
    public final Intent intent;
    public final int flags;
    public final int resultCode;
    public final String action;
    public final boolean immediate;
    
    public IntentTask(Intent intent,int flags,int resultCode,String action,boolean immediate) {
        this.intent     = intent;
        this.flags      = flags;
        this.resultCode = resultCode;
        this.action     = action;
        this.immediate  = immediate;
    }
    
    @Override
    public final Object invoke() {
        ClientController clientController = ClientController.instance;
        StreamManager streamManager = ClientController.getNotifier();
        boolean z = this.immediate;
        // The immediate flag is passed on only when hasRecordPermission also holds. With no
        // permission, the starter always gets false.
        boolean z2 = z && ClientController.hasRecordPermission();
        Intent target = this.intent;
        // A null intent throws here, before anything is queued.
        target.getClass();
        // Start-up is queued on the executor, not run inline, so invoke returns Unit right away.
        streamManager.executor.execute(new IntentStarter(streamManager, target, flags, resultCode, action, z2));
        return Unit.instance;
    }
}
