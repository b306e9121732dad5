/*
 * Holds a flag and two objects and switches on kind when e is called with an ak0 and an Integer.
 * Each kind casts the target and handler to its own types and forwards them with the flag, the
 * composer and an lg0.L-built value to one function. The Integer is only null-checked and never
 * read.
 */
package unnamed;

public final class p32 implements hj0 {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final Object handler;

    /**
     * The kind is taken from the caller; kinds 0 and 1 read target and handler with different
     * casts.
     */
    public p32(Object target, boolean flag, pj0 handler, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.handler = handler;
    }

    /**
     * This constructor always produces kind 2, storing the text as target and onOpen as handler.
     */
    public p32(boolean flag, es1 text, ui2 onOpen, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.target = text;
        this.handler = onOpen;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        mo2 unit = mo2.a;
        Object target = this.target;
        boolean flag = this.flag;
        Object handler = this.handler;
        switch (kind) {
            case 0:
                lq2 segmentControl = (lq2) target;
                dj0 onSegmentSelected = (dj0) handler;
                ak0 content = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                // For kinds 0 and 1 the flag is the second argument, and lg0.L(1) is passed.
                uf0.H(segmentControl, flag, onSegmentSelected, content, lg0.L(1));
                return unit;
            case 1:
                String label = (String) target;
                si0 onClick = (si0) handler;
                ak0 content2 = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                o52.v(label, flag, onClick, content2, lg0.L(1));
                return unit;
            default:
                es1 text = (es1) target;
                ui2 onOpen = (ui2) handler;
                ak0 composer = (ak0) composerArg;
                ((Integer) changedArg).getClass();
                // Here the flag comes first and lg0.L(7) is passed.
                lg0.c(flag, text, onOpen, composer, lg0.L(7));
                return unit;
        }
    }
}
