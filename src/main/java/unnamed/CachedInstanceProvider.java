/*
 * Lazily builds one SharedInstance per process and keeps it in an atomic reference that may
 * instead hold an InstanceFactory. getInstance returns a stored SharedInstance directly. Otherwise
 * it builds one from the application context, using the stored factory or the default spec,
 * installs it with compare-and-set, and returns whichever instance won any race.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CachedInstanceProvider {
    public static final AtomicReference instance = new AtomicReference<>(null);

    public static final SharedInstance get(Context context) {
        return getInstance(context);
    }

    public static final SharedInstance getInstance(Context context) {
        Object current = instance.get();
        SharedInstance sharedInstance = current instanceof SharedInstance ? (SharedInstance)current : null;
        if (sharedInstance != null) {
            return sharedInstance;
        } else {
            SharedInstance newInstance = null;
            while (true) {
                Object latest = instance.get();
                SharedInstance resultInstance;
                if (latest instanceof SharedInstance) {
                    resultInstance = (SharedInstance)latest;
                } else {
                    // Built at most once per call, and reused when a compare-and-set attempt fails
                    // and the loop rereads the reference.
                    if (newInstance == null) {
                        Context appContext = context.getApplicationContext();
                        InstanceFactory factory = latest instanceof InstanceFactory ? (InstanceFactory)latest : null;
                        if (factory != null) {
                            newInstance = factory.create(appContext);
                        } else {
                            newInstance = SharedDefaults.defaultSpec.create(appContext);
                        }
                    }
                    resultInstance = newInstance;
                }

                // When the reference has changed, the outer loop rereads it, so an instance
                // another thread installed is returned instead.
                do {
                    if (instance.compareAndSet(latest, resultInstance)) {
                        return resultInstance;
                    }
                } while (instance.get() == latest);
            }
        }
    }
}
