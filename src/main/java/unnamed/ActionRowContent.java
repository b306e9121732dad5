// The identity panel's action row content (kind 0): shows each built action.
package unnamed;

import java.util.List;

public class ActionRowContent implements Acceptor, ComposeSlot {
    final List actions;

    public ActionRowContent(Object actions, byte kind) { this.actions = (List) actions; }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object a : actions) Fn.call2(a, composer, 0);
        return mo2.a;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) { return invoke(composer, changed); }
}
