/*
 * Holds a wt action and switches on kind when e is called with a composer-like ak0 and an Integer.
 * Kinds 0, 1, 3 and any code above 3 pass the action and composer to a fixed function with an
 * lg0.L-built value. Kind 2 calls the action itself or skips it, depending on the Integer's low
 * bits.
 */
package unnamed;

public final class p3 implements hj0 {
    public final byte kind;
    public final wt action;

    /**
     * The one-argument constructor always produces kind 2.
     */
    public p3(wt action) {
        this.kind = 2;
        this.action = action;
    }

    public p3(wt action, int changed, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        mo2 unit = mo2.a;
        wt action = this.action;
        switch (kind) {
            case 0:
                ak0 content = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                // Only the Integer's null check runs; lg0.L(7) supplies the int passed on.
                u3.d(action, content, lg0.L(7));
                return unit;
            case 1:
                ak0 content2 = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                dx.a(action, content2, lg0.L(7));
                return unit;
            case 2:
                ak0 composer = (ak0) composerArg;
                int value = ((Integer) changedArg).intValue();
                // composer.P gets bit 0 and whether bits 0 and 1 differ from 2; for example, 2
                // gives P(0, false). When P returns true the action runs with ag0.a and 6, and
                // otherwise S is called.
                if (composer.P(value & 1, (value & 3) != 2)) {
                    action.c(ag0.a, composer, 6);
                } else {
                    composer.S();
                }
                return unit;
            case 3:
                ak0 content3 = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                pf0.c(action, content3, lg0.L(7));
                return unit;
            default:
                ak0 content4 = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                // This last branch serves any kind other than 0 to 3 and passes lg0.L(55).
                j62.a(action, content4, lg0.L(55));
                return unit;
        }
    }
}
