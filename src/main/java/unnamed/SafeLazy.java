/*
 * Thread-safe lazy value: the first getValue runs the initializer under a lock, stores the result
 * in a volatile field and drops the initializer. Later calls return the stored value without
 * locking.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements LazyValue, Serializable {

    public Action initializer;

    public volatile Object _value;

    public final Object lock;

    public SafeLazy(Action initializer) {

        this.initializer = initializer;

        this._value = NicknameLookup.UNINITIALIZED;

        this.lock = this;
    }

    @Override
    public final Object getValue() {

        Object value = this._value;

        NicknameLookup uninitialized = NicknameLookup.UNINITIALIZED;

        // Fast path: the volatile read sees an already published value without synchronizing.
        if (value != uninitialized)
            return value;

        Object result;

        synchronized (lock) {

            result = this._value;

            // Checked again under the lock because another thread may have finished initializing
            // in the meantime; two racing callers therefore run the initializer only once.
            if (result == uninitialized) {
                Action initializerFn = this.initializer;
                result = initializerFn.evaluate();
                this._value = result;
                // Dropping the initializer lets it be collected once the value exists.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {

        return this._value != NicknameLookup.UNINITIALIZED
                ? String.valueOf(this.getValue())
                : "Lazy value not initialized yet.";
    }
}
