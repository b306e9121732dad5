/*
 * Adapts a stored no-argument Action into a one-argument listener, and the byte kind decides how
 * the argument is cast and how the action's result is used. Most kinds run the action and return
 * the shared mo2.a value. Kind 4 feeds the action's number into ss.a, kind 5 runs the action only
 * under a condition, and kind 6 and the default return the action's result.
 */
package unnamed;

public final class ActionContinuation implements ChangeListener {

    public final byte kind;
    public final Action action;

    public ActionContinuation(Action action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        mo2 unit = mo2.a;
        Action action = this.action;
        // Kinds 1, 2, 3 and 7 cast the argument only as a type check, so an argument of the wrong
        // type throws ClassCastException before the action runs.
        switch (kind) {
            case 0:
                action.invoke();
                return unit;

            case 1:
                Throwable cause = (Throwable) arg;
                action.invoke();
                return unit;

            case 2:
                Timestamped loadState = (Timestamped) arg;
                action.invoke();
                return unit;

            case 3:
                Timestamped loadState2 = (Timestamped) arg;
                action.invoke();
                return unit;

            case 4:
                n12 ss = (n12) arg;
                Object raw = action.invoke();
                // A NaN result becomes null and then 0.0f, so NaN gives 0.0f while 0.4f stays
                // 0.4f; the raw result must be a Float or the cast throws.
                Float value = (Float) (Float.isNaN(((Number) raw).floatValue()) ? null : raw);
                float valOrDefault = value != null ? value.floatValue() : 0.0f;
                oo1 restrictor = new oo1(valOrDefault, new dr(0.0f, 1.0f));
                ov0[] props = l12.a;
                m12 key = k12.c;
                ov0 property = l12.a[1];
                key.getClass();
                ss.a(key, restrictor);
                return unit;

            case 5:
                ah0 statusVal = (ah0) arg;
                statusVal.getClass();
                // The action runs only when a() on the argument returns false.
                if (!statusVal.a()) {
                    action.invoke();
                }
                return unit;

            case 6:
                Float it = (Float) arg;
                it.floatValue();
                return ((Number) action.invoke()).floatValue();

            case 7:
                Timestamped newItem = (Timestamped) arg;
                action.invoke();
                return unit;

            default:
                return action.invoke();
        }
    }
}
