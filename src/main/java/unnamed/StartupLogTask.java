/*
 * Runnable whose kind picks one of two actions on a stored time: logging the start-up duration, or
 * passing the time to MediaSource.a.
 */
package unnamed;

import android.os.SystemClock;

import io.github.syratia.pocketts.MainActivity;

import java.text.SimpleDateFormat;

import org.webrtc.MediaSource;

public final class StartupLogTask implements Runnable {
    public final byte kind;
    public final long startTime;
    
    public StartupLogTask(long startTime, byte kind) {
        this.kind      = kind;
        this.startTime = startTime;
    }
    
    @Override
    public final void run() {
        byte kind = this.kind;
        long startTime = this.startTime;
        switch (kind) {
            case 0:
                MainActivity activity = MainActivity.instance;
                SimpleDateFormat dateFormat = ChatLog.dateFormat;
                // The elapsed time is SystemClock.uptimeMillis minus startTime, so startTime must
                // come from the same clock. For example, 1000 and a current 1250 log "Started in
                // 250 ms".
                ChatLog.log("Started in " + (SystemClock.uptimeMillis() - startTime) + " ms", true);
                return;
            default:
                // Any kind other than 0 passes startTime to this call unchanged.
                MediaSource.a(startTime);
                return;
        }
    }
}
